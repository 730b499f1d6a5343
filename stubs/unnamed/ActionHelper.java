package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/** Stands in for a renamed merged lambda of androidx.activity; kind 4 tells whether Resources are in night mode. */
public final class ActionHelper implements Function1 {
    public final byte kind;

    public ActionHelper(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object resources) {
        return (((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
