package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Merged no-argument lambdas; kind 3: flips a Boolean state (the message's details). */
public final class ToggleClick implements Function0 {
    public final MutableState state;
    public final byte kind;

    public ToggleClick(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(!(Boolean) state.getValue());
        return Unit.INSTANCE;
    }
}
