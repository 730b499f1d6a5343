package unnamed;

import android.widget.TextView;

/**
 * Stands in for Material3's Icon. The art is missing, so an icon is a plain placeholder: its
 * content description as text where it has one, else one small solid square (IconGlyph is the same call).
 */
public final class MaterialIcon {
    public static void a(Object icon, String contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
        TextView view = (TextView) Widgets.open(composer, Widgets.TEXT, modifier);
        view.setContentDescription(contentDescription);
        long color = tint != 0L ? tint : new br().s;
        if (contentDescription != null) {
            view.setText(contentDescription);
            view.setTextColor(BoxedColor.argb(color));
            view.setBackgroundColor(0);
        } else {
            float density = view.getResources().getDisplayMetrics().density;
            view.setText("");
            view.setMinimumWidth((int) (18 * density));
            view.setMinimumHeight((int) (18 * density));
            view.setBackgroundColor(BoxedColor.argb(color));
        }
        composer.endGroup(true);
    }
}
