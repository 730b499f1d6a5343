package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Objects;

/**
 * The node-emitting primitives of the Compose stand-in, which the widgets build on: a layout
 * node (box, column, row or any measure policy) with composed children, a text, a text field, a
 * web page and a lazy list (all items composed into a scrolling column). Each opens a node group
 * on the composer, makes its View on the first pass and brings it up to date on every pass.
 */
public final class Nodes {
    private Nodes() {
    }

    /** A packed Compose colour as ARGB; 0 (and Color.Unspecified, 16) mean none. */
    public static int argb(long color) {
        if (color == 0L || color == 16L) {
            return 0;
        }
        return (int) (color >>> 32);
    }

    /** A layout node measured by policy; content (composer, changed) composes its children. */
    public static LayoutNode layout(Composer composer, Object modifier, vg1 policy, Object content) {
        View node = composer.emit(NodeFactory.LAYOUT);
        ((LayoutNode) node).setPolicy(policy);
        Mod.applyTo(node, modifier);
        if (content != null) {
            Lambdas.invoke2(content, composer, 0);
        }
        composer.endGroup(true);
        return (LayoutNode) node;
    }

    public static LayoutNode box(Composer composer, Object modifier, AlignmentValue alignment, Object content) {
        return layout(composer, modifier, new Layouts.Box(alignment, false), content);
    }

    /** A column; arrangement shares the height (its vertical bias, mode and gap), crossBias aligns across. */
    public static LayoutNode column(Composer composer, Object modifier, AlignmentValue arrangement, float crossBias, Object content) {
        return layout(composer, modifier, new Layouts.Linear(true, arrangement, crossBias), content);
    }

    public static LayoutNode row(Composer composer, Object modifier, AlignmentValue arrangement, float crossBias, Object content) {
        return layout(composer, modifier, new Layouts.Linear(false, arrangement, crossBias), content);
    }

    /** A text: colour as a packed Compose colour, size in sp (0 keeps the default), maxLines 0 for no limit. */
    public static TextView text(Composer composer, Object modifier, CharSequence text, long color, float sizeSp, boolean bold, int maxLines) {
        TextView view = (TextView) composer.emit(NodeFactory.TEXT);
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
        int argb = argb(color);
        view.setTextColor(argb != 0 ? argb : composer.host.contentColor);
        if (sizeSp > 0f) {
            view.setTextSize(sizeSp);
        }
        view.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
        view.setMaxLines(maxLines > 0 ? maxLines : Integer.MAX_VALUE);
        view.setEllipsize(maxLines > 0 ? TextUtils.TruncateAt.END : null);
        Mod.applyTo(view, modifier);
        composer.endGroup(true);
        return view;
    }

    /** A text field showing value; typing calls onValueChange (a Function1) with the new text. */
    public static EditText textField(Composer composer, Object modifier, String value, Object onValueChange, String hint, boolean singleLine, boolean enabled) {
        FieldView view = (FieldView) composer.emit(NodeFactory.FIELD);
        view.onValueChange = onValueChange;
        if (!Objects.equals(view.getText().toString(), value)) {
            view.updating = true;
            view.setText(value);
            view.setSelection(value.length());
            view.updating = false;
        }
        view.setHint(hint);
        view.setTextColor(composer.host.contentColor);
        view.setSingleLine(singleLine);
        view.setEnabled(enabled);
        Mod.applyTo(view, modifier);
        composer.endGroup(true);
        return view;
    }

    /** A web page showing html (loaded again only when it changes). */
    public static WebView web(Composer composer, Object modifier, String html) {
        WebView view = (WebView) composer.emit(NodeFactory.WEB);
        if (!Objects.equals(view.getTag(android.R.id.text1), html)) {
            view.setTag(android.R.id.text1, html);
            view.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
        Mod.applyTo(view, modifier);
        composer.endGroup(true);
        return view;
    }

    /** A lazy list: content (a Function1 of LazyItems) declares the items, composed in a scrolling column. */
    public static LayoutNode lazyColumn(Composer composer, Object modifier, AlignmentValue arrangement, float crossBias, Object content) {
        LazyItems items = new LazyItems();
        Lambdas.invoke1(content, items);
        return layout(composer, Mod.scroll(modifier, true), new Layouts.Linear(true, arrangement, crossBias), (kotlin.jvm.functions.Function2) (c, changed) -> {
            items.compose((Composer) c);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The text field's View: hands each edit to the latest onValueChange. */
    static final class FieldView extends EditText {
        Object onValueChange;
        boolean updating;

        FieldView(Context context) {
            super(context);
            addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!updating && onValueChange != null) {
                        Lambdas.invoke1(onValueChange, s.toString());
                    }
                }
            });
        }
    }
}
