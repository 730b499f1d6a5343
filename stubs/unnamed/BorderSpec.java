package unnamed;

/** Stands in for Compose's BorderStroke as ComposableInvoker passes it on (no member is called). */
public final class BorderSpec {
}
