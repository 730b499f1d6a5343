package unnamed;

/** Compose's Shape under the name ComposableInvoker uses; RoundedShape is one. */
public interface ShapeSpec {
}
