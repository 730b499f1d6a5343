/*
 * Composes an attachment chip's label as the name followed by the size in parentheses. The size is
 * formatted by Formatter.formatShortFileSize for the current locale, e.g. "report.pdf (1.2 MB)".
 */
package unnamed;

/** Kind 0: an attachment chip's label, its name and size. */
public final class AttachmentLambda extends FormLambda {
    public final AttachmentItem item;
    public final byte kind;

    public AttachmentLambda(AttachmentItem item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    void compose(Toggle composer) {
        Nodes.text(composer, Mod.EMPTY, item.name + " (" + android.text.format.Formatter.formatShortFileSize(composer.context(), item.size) + ")", 0L, 0f, false, 1);
    }
}
