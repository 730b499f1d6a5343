package unnamed;

/**
 * The nav host's generation. Invoking it (after the account mode changed: demo chosen, signed in
 * or out) starts a new generation, which rebuilds the nav host, so its start route is chosen
 * again from the stored mode.
 */
public final class DestinationState implements Callback, ClickCallback {
    public final StateHolder generation;

    public DestinationState(int generation) {
        this.generation = ComposeSupport.mutableStateOf(generation);
    }

    @Override
    public Object invoke() {
        generation.setValue((Integer) generation.getValue() + 1);
        return UnitResult.INSTANCE;
    }
}
