package unnamed;

/** A policy telling whether two values are equal. */
public interface EqualityPolicy {
    boolean neverEqual(Object a, Object b);
}
