package unnamed;

import kotlin.Unit;

/**
 * Kind 5: renderLabelIcon's restart; kind 4: renderSwipeItem's restart; kind 2: showChip's body
 * (icon, label and the optional line after it), tapping it runs the chip's click.
 */
public final class ChipContent implements kotlin.jvm.functions.Function2 {
    private final Object a;
    private final Object b;
    private final Object c;
    private final Object d;
    private final int changed;
    private final byte kind;

    public ChipContent(Object a, Object b, Object c, Object d, int changed, byte kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.changed = changed;
        this.kind = kind;
    }

    public ChipContent(Object a, Object b, Object c, Object d, byte kind) {
        this(a, b, c, d, 0, kind);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerImpl composer0 = (ComposerImpl) composer;
        Nodes.row(composer0, Mod.clickable(null, true, d), AlignmentValue.TOP_START, 0f, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c2, f2) -> {
                MaterialIcon.a(a, null, null, 0L, composer0, 48, 12);
                Nodes.column(composer0, Mod.EMPTY, AlignmentValue.TOP_START, -1f, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c3, f3) -> {
                    MaterialText.b((String) b, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer0, 0, 0, 0);
                    if (c != null) {
                        MaterialText.b((String) c, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer0, 0, 0, 0);
                    }
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
        return Unit.INSTANCE;
    }
}
