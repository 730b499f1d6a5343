package unnamed;

/** Stands in for Compose's Shape as a type (RoundedShape is one). */
public interface Shape {
}
