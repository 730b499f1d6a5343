package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for activity-compose's BackHandler (a): while enabled, system back runs onBack
 * instead of the activity's default. r is Icons.Outlined.MarkEmailUnread; D and E cache icons.
 */
public final class lg2 {
    public static bv0 D;
    public static bv0 E;

    private static final class Handler extends OnBackPressedCallback implements RememberObserver {
        Object onBack;

        Handler() {
            super(false);
        }

        @Override
        public void handleOnBackPressed() {
            ((Function0) onBack).invoke();
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            remove();
        }
    }

    public static void a(boolean enabled, Object onBack, Composer composer, int changed, int defaults) {
        Object slot = composer.nextSlot();
        if (slot == EmptyValue.INSTANCE) {
            Handler handler = new Handler();
            if (composer.context() instanceof ComponentActivity) {
                ((ComponentActivity) composer.context()).getOnBackPressedDispatcher().addCallback(handler);
            }
            slot = handler;
            composer.writeSlot(slot);
        }
        Handler handler = (Handler) slot;
        handler.onBack = onBack;
        handler.setEnabled(enabled);
    }

    public static bv0 r() {
        return bv0.placeholder("Outlined.MarkEmailUnread");
    }

    /** jsoup's Selector.select: the elements under root that the query matches. */
    public static lb0 C(yd0 query, jb0 root) {
        return new lb0(org.jsoup.select.Collector.collect(query.evaluator, root.element));
    }
}
