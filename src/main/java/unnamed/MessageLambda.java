/*
 * Renders one of a message's two text parts, chosen by kind on each call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Merged composable contents of a message; kind 0: the details block (from, to, cc, date), kind
 * 2: the plain-text body.
 */
public final class MessageLambda implements Function2 {
    public final MailThread message;
    public final byte kind;

    public MessageLambda(MailThread message, byte kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object flags) {
        ComposerImpl composer = (ComposerImpl) obj;
        long color = g43.q(composer).s;
        // Kind 2 shows textBody alone, and a null body becomes empty text.
        if (kind == 2) {
            String text = message.textBody == null ? "" : message.textBody;
            MaterialText.b(text, i20.X(ModifierCompanion.a, 16.0f), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, g43.s(composer).k, composer, 0, 0, 131070);
            return Unit.INSTANCE;
        }
        // Every other kind builds the details block as one multi-line string, with one line per
        // header.
        StringBuilder details = new StringBuilder("From: ");
        details.append(message.fromName.length() == 0 ? message.fromAddress : message.fromName + " <" + message.fromAddress + ">");
        details.append("\nTo: ").append(message.toAddresses);
        // The Cc line is added only when cc is non-empty, so a message without copies shows three
        // lines.
        if (message.cc.length() > 0) {
            details.append("\nCc: ").append(message.cc);
        }
        details.append("\nDate: ").append(MailUiHelpers.formatDateTime(message.date));
        MaterialText.b(details.toString(), i20.b0(ModifierCompanion.a, 72.0f, 0.0f, 16.0f, 8.0f, 0), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, g43.s(composer).l, composer, 0, 0, 131066);
        return Unit.INSTANCE;
    }
}
