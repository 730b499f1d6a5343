/*
 * Draws a row's leading slot from one stored value whose type depends on kind: an EmailAddress for
 * kind 5, and for any other kind an icon handed to MaterialIcon.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 17: an icon with no description (a drawer item's icon); kind 5: a thread row's sender initial. */
public final class LeadingIconContent implements Function2 {
    private final Object value;
    private final byte kind;

    public LeadingIconContent(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 5) {
            EmailAddress thread = (EmailAddress) value;
            // Falls back from the display name to the address; e.g. an empty fromName with
            // fromAddress "ann@x" gives "A", and with both null or empty "?" is shown.
            String name = thread.fromName != null && !thread.fromName.isEmpty() ? thread.fromName : thread.fromAddress;
            MaterialText.b(name == null || name.isEmpty() ? "?" : name.substring(0, 1).toUpperCase(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, (ComposerImpl) composer, 0, 0, 0);
        } else {
            MaterialIcon.a(value, null, null, 0L, (Composer) composer, 48, 12);
        }
        return Unit.INSTANCE;
    }
}
