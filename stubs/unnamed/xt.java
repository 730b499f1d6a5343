package unnamed;

import android.view.View;

/**
 * Stands in for ComposeUiNode's setters (renamed): what an Updater.set call writes on the current
 * node. Kind 0 the measure policy, 1 the composition locals, 2 the key hash, 3 the modifier.
 */
public final class xt {
    public static final xt POLICY = new xt((byte) 0);
    public static final xt LOCALS = new xt((byte) 1);
    public static final xt KEY_HASH = new xt((byte) 2);
    public static final xt MODIFIER = new xt((byte) 3);

    public final byte kind;

    public xt(byte kind) {
        this.kind = kind;
    }

    public void apply(View node, Object value) {
        switch (kind) {
            case 0:
                ((LayoutNode) node).setPolicy((vg1) value);
                break;
            case 3:
                Mod.applyTo(node, value);
                break;
            default:
                // The locals and the key hash are read from the composer, not from the node.
                break;
        }
    }
}
