package unnamed;

import android.view.ViewGroup;

/** Stands in for Compose activity's default content layout parameters. */
public final class LayoutDefaults {
    public static final ViewGroup.LayoutParams DEFAULT = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
