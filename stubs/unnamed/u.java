package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for Compose UI's AbstractComposeView: a compose host whose content is its own a(changed,
 * composer); i and h are its measure and layout steps (internalOnMeasure, internalOnLayout).
 */
public abstract class u extends ComposeHostView {
    public u(Context context) {
        super(context);
        setContent((Function2) (composer, changed) -> {
            a((Integer) changed, (ComposerImpl) composer);
            return kotlin.Unit.INSTANCE;
        });
    }

    public abstract void a(int changed, ComposerImpl composer);

    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return true;
    }

    @Override
    protected final void onMeasure(int widthSpec, int heightSpec) {
        i(widthSpec, heightSpec);
    }

    public void i(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        h(changed, left, top, right, bottom);
    }

    public void h(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
}
