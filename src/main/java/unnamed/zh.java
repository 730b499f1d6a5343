package unnamed;

/**
 * Kind 5: renderLabelIcon's restart; kind 4: renderSwipeItem's restart; kind 2: a chip's row:
 * icon, label, and the action text that runs onClick.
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
            Composer node = (Composer) composer;
            node.emit(NodeFactory.LAYOUT);
            iu1.q(m3.E, node, t92.a(ze.a, m3.q, node, 0));
            iu1.q(m3.C, node, i20.X(zh1.a, 8.0f));
            uu0.a(a, null, dk2.g(zh1.a, 20.0f), g43.q(composer0).s, node, 0, 0);
            b02.a(node, dk2.k(8.0f));
            aw2.b((String) b, new n41(1.0f, true), g43.q(composer0).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, g43.s(composer0).l, composer0, 0, 0, 131066);
            if (c != null) {
                a92.n((dm0) d, null, true, null, null, null, null, wd3.q0(1, new ActionIcon(null, (String) c, (byte) 4), composer0), composer0, 0, 4);
            }
            node.endGroup(true);
        }
        return z53.a;
    }
}
