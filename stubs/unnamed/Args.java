package unnamed;

/** Stands in for Compose runtime's operation arguments: get(i) is object argument i. */
public interface Args {
    Object get(int index);
}
