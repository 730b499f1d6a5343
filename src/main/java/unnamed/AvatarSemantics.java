package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 0: an avatar's semantics: its content description names the address. */
public final class AvatarSemantics implements Function1 {
    private final String email;

    public AvatarSemantics(String email, byte kind) {
        this.email = email;
    }

    @Override
    public Object invoke(Object receiver) {
        xg2.d((zg2) receiver, "Avatar " + email);
        return Unit.INSTANCE;
    }
}
