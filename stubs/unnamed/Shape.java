package unnamed;

/** Stands in for Compose's Shape as a type (l92 is one). */
public interface Shape {
}
