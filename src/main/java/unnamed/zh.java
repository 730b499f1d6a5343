package unnamed;

/** Merged composable contents; kind 2: a chip's row: icon, label, and the action text that runs onClick. */
public final class zh implements sm0 {
    public final bv0 icon;
    public final String label;
    public final String action;
    public final dm0 onClick;
    public final byte kind;

    public zh(bv0 icon, String label, String action, dm0 onClick, byte kind) {
        this.icon = icon;
        this.label = label;
        this.action = action;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object f(Object obj, Object flags) {
        ln0 composer = (ln0) obj;
        Composer c = (Composer) composer;
        android.view.View row = c.emit(NodeFactory.LAYOUT);
        iu1.q(m3.E, c, t92.a(ze.a, m3.q, c, 0));
        iu1.q(m3.C, c, i20.X(zh1.a, 8.0f));
        uu0.a(icon, null, dk2.g(zh1.a, 20.0f), g43.q(composer).s, c, 0, 0);
        b02.a(c, dk2.k(8.0f));
        aw2.b(label, new n41(1.0f, true), g43.q(composer).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, g43.s(composer).l, composer, 0, 0, 131066);
        if (action != null) {
            a92.n(onClick, null, true, null, null, null, null, wd3.q0(1, new ActionIcon(null, action, (byte) 4), composer), composer, 0, 4);
        }
        c.endGroup(true);
/**
 * Kind 5: renderLabelIcon's restart; kind 4: renderSwipeItem's restart; kind 2: showLabeledIcon's
 * body (icon, title and the optional line under it, centred).
 */
public final class zh implements sm0 {
    private final Object a;
    private final Object b;
    private final Object c;
    private final Object d;
    private final int changed;
    private final byte kind;

    public zh(Object a, Object b, Object c, Object d, int changed, byte kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.changed = changed;
        this.kind = kind;
    }

    public zh(Object a, Object b, Object c, Object d, byte kind) {
        this(a, b, c, d, 0, kind);
    }

    @Override
    public Object f(Object composer, Object changed) {
        ln0 composer0 = (ln0) composer;
        if (kind == 5) {
            SystemLabels.renderLabelIcon((InboxSummary) a, (dm0) b, (dm0) c, (dm0) d, composer0, this.changed | 1);
        } else if (kind == 4) {
            SystemLabels.renderSwipeItem((EmailAddress) a, (MailViewModel) b, (LabelFilter) c, (lt) d, composer0, this.changed | 1);
        } else {
            uu0.a(a, null, null, 0L, composer0, 48, 12);
            aw2.b((String) b, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer0, 0, 0, 0);
            if (c != null) {
                aw2.b((String) c, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer0, 0, 0, 0);
            }
        }
        return z53.a;
    }
}
