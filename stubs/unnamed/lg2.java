package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for activity-compose's BackHandler (a): while enabled, system back runs onBack
 * instead of the activity's default. r is Icons.Outlined.MarkEmailUnread; D and E cache icons.
 */
public final class lg2 {
    public static ImageVector D;
    public static ImageVector E;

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
        // The handler keeps its own group, so the caller's slots around it never shift onto it.
        composer.startGroup(-1340521957);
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
        composer.endGroup(false);
    }

    public static ImageVector r() {
        return ImageVector.placeholder("Outlined.MarkEmailUnread");
    }

    /** jsoup's Selector.select: the elements under root that the query matches. */
    public static lb0 C(yd0 query, jb0 root) {
        return new lb0(org.jsoup.select.Collector.collect(query.evaluator, root.element));
    }
}
