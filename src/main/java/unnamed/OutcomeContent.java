/*
 * Turns a Draft into one text label inside a composable callback, with kind choosing which label.
 * Kind 0 shows the subject, kind 1 shows the from and to values joined by an arrow, and every
 * other kind turns the draft's state and detail into a status line. invoke receives the composer
 * and a change mask. It runs the text call only when the composer agrees to execute, and otherwise
 * skips the group. The Draft's fields are read on each invocation, so the label reflects their
 * values at call time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OutcomeContent implements Function2 {
    /**
     * Picks the branch in invoke: 0 for the subject, 1 for the from/to line, and any other value
     * for the status line.
     */
    public final byte kind;
    public final Draft model;

    public OutcomeContent(Draft draft, byte b) {
        super();
        kind = b;
        model = draft;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch(kind) {
        case 0: {
            Toggle composer = (Toggle)p1;
            int changed = ((Number)p2).intValue();
            boolean stable = false;
            // The second argument is true unless the low two bits of changed are exactly 2. For
            // example, changed = 2 passes false, while changed = 0 or 3 passes true.
            if(composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : stable)) {
                String subject = model.subject;
                TextHelper.text(subject.length() == 0 ? "(no subject)" : subject, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        case 1: {
            Toggle composer = (Toggle)p1;
            int changed = ((Number)p2).intValue();
            boolean stable = false;
            if(composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : stable)) {
                TextHelper.text(model.from + " \u2192 " + model.to, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        default: {
            Toggle composer = (Toggle)p1;
            int changed = ((Number)p2).intValue();
            boolean stable = false;
            if(composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : stable)) {
                String text = model.state;
                String reason = model.detail;
                int hash = text.hashCode();
                resolved: {
                    // Each branch checks the hash first and then equals. A state matching none of
                    // the three literals, whatever its hash, leaves the chain and gets the failure
                    // text below.
                    if(hash == -1895367309) {
                        if(text.equals("QUEUED")) {
                            text = "Waiting to send" + (reason != null ? " \u00B7 " + reason : "");
                            break resolved;
                        }
                    }
                    else if(hash == -1597061318) {
                        if(text.equals("SENDING")) {
                            text = "Sending\u2026";
                            break resolved;
                        }
                    }
                    else if(hash == 872357833 && text.equals("UNCERTAIN")) {
                        // For UNCERTAIN the detail alone becomes the label, with a fixed fallback
                        // when it is null.
                        if(reason == null) {
                            reason = "Unknown outcome";
                        }

                        text = reason;
                        break resolved;
                    }

                    if(reason == null) {
                        reason = "unknown error";
                    }

                    text = "Failed: " + reason;
                }

                TextHelper.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        }
    }
}
