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
        return z53.a;
    }
}
