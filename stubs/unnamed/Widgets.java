package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The node kinds the Material and foundation stand-ins emit as plain Views (texts, clickable
 * boxes, rows, columns, scrolling lists), and the few steps they share.
 */
final class Widgets {
    private Widgets() {
    }

    static final class ViewFactory extends NodeFactory {
        private final int kind;

        ViewFactory(int kind) {
            super((byte) -1);
            this.kind = kind;
        }

        @Override
        public View create(Context context) {
            switch (kind) {
                case 1: {
                    LinearLayout column = new LinearLayout(context);
                    column.setOrientation(LinearLayout.VERTICAL);
                    return column;
                }
                case 2: {
                    LinearLayout row = new LinearLayout(context);
                    row.setOrientation(LinearLayout.HORIZONTAL);
                    row.setGravity(android.view.Gravity.CENTER_VERTICAL);
                    return row;
                }
                case 3: {
                    ScrollView scroll = new ScrollView(context);
                    scroll.setFillViewport(true);
                    return scroll;
                }
                default:
                    return new FrameLayout(context);
            }
        }
    }

    static final NodeFactory TEXT = NodeFactory.TEXT;
    static final NodeFactory COLUMN = new ViewFactory(1);
    static final NodeFactory ROW = new ViewFactory(2);
    static final NodeFactory SCROLL = new ViewFactory(3);
    static final NodeFactory BOX = new ViewFactory(4);

    /** Opens a node group holding a View made by factory; close it with composer.endGroup(true). */
    static View open(Composer composer, NodeFactory factory, Object modifier) {
        View view = composer.emit(factory);
        if (modifier != null) {
            Mod.applyTo(view, modifier);
        }
        return view;
    }

    /** Runs a composable lambda (Function2 of composer and flags) when there is one. */
    static void content(Object lambda, Composer composer) {
        if (lambda != null) {
            ((Function2) lambda).invoke(composer, 0);
        }
    }

    static void onClick(View view, Object onClick, boolean enabled) {
        view.setEnabled(enabled);
        view.setOnClickListener(onClick == null ? null : v -> ((Function0) onClick).invoke());
        view.setClickable(onClick != null);
    }

    /** A text node: the colour when specified (0 leaves the default), the style's size and weight. */
    static void text(Composer composer, String text, Object modifier, long color, Object weight, int maxLines, Object style) {
        TextView view = (TextView) open(composer, TEXT, modifier);
        view.setText(text);
        ww2 textStyle = style instanceof ww2 ? (ww2) style : ww2.body;
        view.setTextSize(textStyle.fontSize);
        FontWeight fontWeight = weight instanceof FontWeight ? (FontWeight) weight : textStyle.weight;
        view.setTypeface(Typeface.DEFAULT, fontWeight.weight >= 600 ? Typeface.BOLD : Typeface.NORMAL);
        view.setTextColor(color != 0L ? BoxedColor.argb(color) : composer.host.contentColor);
        if (maxLines > 0) {
            view.setMaxLines(maxLines);
            view.setEllipsize(TextUtils.TruncateAt.END);
        }
        composer.endGroup(true);
    }
}
