package unnamed;

/** Stands in for Compose's DisposableEffectResult: what a disposable effect hands back. */
public interface DisposableResult {
    void dispose();
}
