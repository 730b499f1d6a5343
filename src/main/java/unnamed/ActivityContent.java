package unnamed;

import app.dradetra.MainActivity;
import kotlin.jvm.functions.Function2;

/** MainActivity's content: the body composes themedContent; the restart form reruns it with its flags. */
public final class ActivityContent implements Function2 {
    public final MainActivity activity;
    public final int changed;

    public ActivityContent(MainActivity activity) {
        this(activity, 0);
    }

    public ActivityContent(MainActivity activity, int changed) {
        this.activity = activity;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        activity.themedContent(this.changed | ((Integer) changed & 1), (ComposeState) composer);
        return UnitResult.INSTANCE;
    }
}
