package unnamed;

/** Kotlin's Function2 under the name ComposableInvoker implements (see Function2). */
public interface PairFunction extends Function2 {
}
