package unnamed;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import java.util.Locale;
import kotlin.jvm.functions.Function0;

/** Stands in for Compose UI's composition locals: n LocalLayoutDirection, h LocalDensity (from the system's display and locale). */
public final class ww {
    public static final LocalKey n = new LocalKey((Function0<Object>) () ->
            TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr, (byte) 0);
    public static final LocalKey h = new LocalKey((Function0<Object>) () -> new ScreenDensity(Resources.getSystem().getDisplayMetrics().density), (byte) 0);
}
