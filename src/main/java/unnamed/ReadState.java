package unnamed;

import kotlin.Unit;

/** Sets a flag state to true (the top bar's account button opens the account sheet). */
public final class ReadState implements ClickCallback {
    private final StateHolder flag;

    public ReadState(StateHolder flag, byte kind) {
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        flag.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
