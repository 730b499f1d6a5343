package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for Compose UI's ComposeView: the root node of one composition. It composes its
 * content when attached (or when given content while attached), recomposes from the root when
 * asked, and disposes the composition when detached.
 */
public class ComposeHostView extends LayoutNode {
    private static final CopyOnWriteArrayList<WeakReference<ComposeHostView>> live = new CopyOnWriteArrayList<>();

    Object content;
    public Object parentContext;
    public final Toggle composer;
    /** The theme's colour for text that names none (ThemeHost sets it). */
    public int contentColor = 0xFF1D1B20;

    public ComposeHostView(Context context) {
        super(context);
        composer = new Toggle(this);
        setPolicy(new Layouts.Box(AlignmentValue.TOP_START, true));
    }

    /** Asks every attached host to recompose on the next main-looper turn (a state changed). */
    public static void invalidateAll() {
        for (WeakReference<ComposeHostView> ref : live) {
            ComposeHostView host = ref.get();
            if (host != null) {
                host.composer.invalidate();
            }
        }
    }

    public void setParentCompositionContext(Object parent) {
        parentContext = parent;
    }

    /** content is a composable Function2 of (composer, changed). */
    public void setContent(Object content) {
        this.content = content;
        if (isAttachedToWindow()) {
            composer.recomposeNow();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        live.add(new WeakReference<>(this));
        composer.recomposeNow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        live.removeIf(r -> r.get() == null || r.get() == this);
        composer.dispose();
    }
}
