/*
 * Only the receiver is kept. invoke casts it to MailViewModel on each click, so a receiver of any
 * other type fails there with a ClassCastException.
 */
package unnamed;

import kotlin.Unit;

/** A function reference (kind 4: MailViewModel::refresh, for pull to refresh). */
public final class RefreshFunction implements ClickCallback {
    private final Object receiver;

    public RefreshFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
    }

    @Override
    public Object invoke() {
        ((MailViewModel) receiver).refresh();
        return Unit.INSTANCE;
    }
}
