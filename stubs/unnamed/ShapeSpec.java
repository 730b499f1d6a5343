package unnamed;

/** Compose's Shape under the name ComposableInvoker uses; l92 is one. */
public interface ShapeSpec {
}
