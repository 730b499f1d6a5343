package unnamed;

/** Stands in for Compose's DisposableEffectScope, handed to a disposable effect's body. */
public final class DisposalScope implements RememberObserver {
    public final Object key;
    public final Object effect;
    private DisposableResult result;

    public DisposalScope(Object key, Object effect) {
        this.key = key;
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        result = (DisposableResult) Lambdas.invoke1(effect, this);
    }

    @Override
    public void onForgotten() {
        // Compose clears its result after disposing; this stub keeps it.
        if (result != null) {
            result.dispose();
        }
    }
}
