/*
 * Composes one attachment row. The whole row is clickable and opens the attachment, the text fills
 * the remaining width, and a trailing "Save" button saves it. Both callbacks receive the
 * AttachmentMeta this row was built with.
 */
package unnamed;

import app.dradetra.data.AttachmentMeta;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Merged composable contents; kind 13: an attachment chip: its name and size, open (tap) and save. */
public final class AttachmentRow implements Function2 {
    public final Function1 open;
    public final AttachmentMeta meta;
    public final Function1 save;
    public final byte kind;

    public AttachmentRow(Function1 open, AttachmentMeta meta, Function1 save, byte kind) {
        this.open = open;
        this.meta = meta;
        this.save = save;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object flags) {
        ComposerImpl composer = (ComposerImpl) obj;
        // The click closure captures meta, so a tap anywhere on the row calls open with it.
        ChainableModifier row = i20.Z(i20.u(SizeModifiers.a, false, null, new Function0() {
            @Override
            public Object invoke() {
                return open.invoke(meta);
            }
        }, 15), 12.0f, 8.0f, 0);
        // Emits a layout node that the closing endGroup ends, so the text and the button composed
        // in between belong to this row.
        composer.emit(NodeFactory.LAYOUT);
        iu1.q(m3.E, composer, t92.a(Arrangements.a, m3.q, composer, 0));
        iu1.q(m3.C, composer, row);
        // Two spaces separate the name from the size. Weight 1 lets the text take whatever width
        // the button leaves.
        MaterialText.b(meta.filename + "  " + android.text.format.Formatter.formatShortFileSize(composer.context(), meta.size),
                new LayoutWeight(1.0f, true), 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 0, 131066);
        // The button's content is an ActionIcon with no icon, so it shows only the "Save" label.
        IconButtonComposable.n(new Function0() {
            @Override
            public Object invoke() {
                return save.invoke(meta);
            }
        }, null, true, null, null, null, null, wd3.q0(2, new ActionIcon(null, "Save", (byte) 4), composer), composer, 0, 4);
        composer.endGroup(true);
        return Unit.INSTANCE;
    }
}
