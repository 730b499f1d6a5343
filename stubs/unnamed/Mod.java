/*
 * Unlike Compose's Modifier, a chain here is a plain list and no element does anything itself:
 * applyTo turns padding, click, toggle, scroll, background and test tag elements into View
 * settings, and constrain turns size and fill rules into constraints.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for Compose's Modifier chain, under all the names the files use (ChainableModifier, Modifier,
 * UiModifier, ModifierCompanion, PointerScope, UiModifierRoot, ContentModifier, ModifierChain): a list of
 * elements. The renderer reads padding, size rules, weight, click and toggle handlers, scrolling,
 * background and test tags from it; other elements ride along unread.
 */
public final class Mod implements ChainableModifier, Modifier, UiModifier, ModifierCompanion, PointerScope, UiModifierRoot, ContentModifier, ModifierChain {
    public static final Mod EMPTY = new Mod(Collections.emptyList());

    public final List<Object> elements;

    private Mod(List<Object> elements) {
        this.elements = elements;
    }

    public static Mod of(Object modifier) {
        if (modifier == null) {
            return EMPTY;
        }
        return modifier instanceof Mod ? (Mod) modifier : new Mod(Collections.singletonList(modifier));
    }

    /** This chain followed by other (a chain or one element). */
    public Mod plus(Object other) {
        Mod o = of(other);
        if (o.elements.isEmpty()) {
            return this;
        }
        if (elements.isEmpty()) {
            return o;
        }
        ArrayList<Object> all = new ArrayList<>(elements);
        all.addAll(o.elements);
        return new Mod(all);
    }

    /**
     * Negative padding is accepted here, while Compose's padding throws.
     */
    public static Mod padding(Object modifier, float left, float top, float right, float bottom) {
        return of(modifier).plus(new Padding(left, top, right, bottom));
    }

    /** Size rules in dp; NaN leaves a bound as the parent gives it. */
    public static Mod size(Object modifier, float minWidth, float maxWidth, float minHeight, float maxHeight) {
        return of(modifier).plus(new Size(minWidth, maxWidth, minHeight, maxHeight, Float.NaN, Float.NaN));
    }

    /** Fills that fraction of the parent's bounded width and/or height (NaN: not that axis). */
    public static Mod fill(Object modifier, float widthFraction, float heightFraction) {
        return of(modifier).plus(new Size(Float.NaN, Float.NaN, Float.NaN, Float.NaN, widthFraction, heightFraction));
    }

    public static Mod weight(Object modifier, float weight, boolean fill) {
        return of(modifier).plus(new LayoutWeight(weight, fill));
    }

    /** onClick (a Function0) runs on a tap. */
    public static Mod clickable(Object modifier, boolean enabled, Object onClick) {
        // No press indication is drawn, unlike Compose's clickable, which shows the ripple given
        // by LocalIndication.
        return of(modifier).plus(new Click(enabled, onClick, null));
    }

    /** combinedClickable: onClick runs on a tap, onLongClick (a Function0) on a long press. */
    public static Mod clickable(Object modifier, boolean enabled, Object onClick, Object onLongClick) {
        return of(modifier).plus(new Click(enabled, onClick, onLongClick));
    }

    /** A tap calls onValueChange (a Function1) with the opposite of value. */
    public static Mod toggleable(Object modifier, boolean value, boolean enabled, Object onValueChange) {
        return of(modifier).plus(new Toggleable(value, enabled, onValueChange));
    }

    /**
     * Only the axis is kept and there is no ScrollState, so the scroll position can't be read or
     * set as it can in Compose.
     */
    public static Mod scroll(Object modifier, boolean vertical) {
        return of(modifier).plus(new Scroll(vertical));
    }

    /** color is a packed Compose colour (see Nodes.argb). */
    public static Mod background(Object modifier, long color) {
        return of(modifier).plus(new Background(color));
    }

    public static Mod tag(Object modifier, String tag) {
        return of(modifier).plus(new Tag(tag));
    }

    public String tag() {
        String tag = null;
        for (Object e : elements) {
            if (e instanceof Tag) {
                tag = ((Tag) e).tag;
            }
        }
        return tag;
    }

    Object longClick() {
        for (Object e : elements) {
            if (e instanceof Click && ((Click) e).onLongClick != null) {
                return ((Click) e).onLongClick;
            }
        }
        return null;
    }

    float weight() {
        for (Object e : elements) {
            if (e instanceof LayoutWeight) {
                return ((LayoutWeight) e).weight;
            }
        }
        return 0f;
    }

    boolean weightFills() {
        for (Object e : elements) {
            if (e instanceof LayoutWeight) {
                return ((LayoutWeight) e).fill;
            }
        }
        return true;
    }

    private static int px(float dp, float density, int keep) {
        return Float.isNaN(dp) ? keep : Math.round(dp * density);
    }

    private static int coerce(int v, int min, int max) {
        return Math.max(min, Math.min(v, max));
    }

    /** The constraints a node gets after its size rules, outermost first. */
    long constrain(long constraints, float density) {
        int minW = ConstraintBits.minWidth(constraints);
        int maxW = ConstraintBits.maxWidth(constraints);
        int minH = ConstraintBits.minHeight(constraints);
        int maxH = ConstraintBits.maxHeight(constraints);
        for (Object e : elements) {
            if (!(e instanceof Size)) {
                continue;
            }
            Size s = (Size) e;
            if (!Float.isNaN(s.fillWidth) && maxW != ConstraintFactory.INFINITY) {
                minW = maxW = coerce(Math.round(maxW * s.fillWidth), minW, maxW);
            }
            if (!Float.isNaN(s.fillHeight) && maxH != ConstraintFactory.INFINITY) {
                minH = maxH = coerce(Math.round(maxH * s.fillHeight), minH, maxH);
            }
            int lowW = coerce(px(s.minWidth, density, minW), minW, maxW);
            int highW = maxW == ConstraintFactory.INFINITY && Float.isNaN(s.maxWidth) ? maxW : coerce(px(s.maxWidth, density, maxW), minW, maxW);
            int lowH = coerce(px(s.minHeight, density, minH), minH, maxH);
            int highH = maxH == ConstraintFactory.INFINITY && Float.isNaN(s.maxHeight) ? maxH : coerce(px(s.maxHeight, density, maxH), minH, maxH);
            minW = lowW;
            maxW = Math.max(lowW, highW);
            minH = lowH;
            maxH = Math.max(lowH, highH);
        }
        return ConstraintFactory.create(minW, maxW, minH, maxH);
    }

    /** Applies a node's modifier to its View. */
    public static void applyTo(View view, Object modifier) {
        Mod m = of(modifier);
        boolean hadLongClick = view.getTag() instanceof Mod && ((Mod) view.getTag()).longClick() != null;
        view.setTag(m);
        float density = view.getResources().getDisplayMetrics().density;
        float l = 0, t = 0, r = 0, b = 0;
        View.OnClickListener click = null;
        View.OnLongClickListener longClick = null;
        boolean checked = false;
        boolean checkable = false;
        Integer background = null;
        if (view instanceof LayoutNode) {
            ((LayoutNode) view).scrollVertical = false;
            ((LayoutNode) view).scrollHorizontal = false;
        }
        for (Object e : m.elements) {
            if (e instanceof Padding) {
                Padding p = (Padding) e;
                l += p.left;
                t += p.top;
                r += p.right;
                b += p.bottom;
            } else if (e instanceof Click) {
                Click c = (Click) e;
                click = c.enabled ? v -> Lambdas.invoke0(c.onClick) : null;
                longClick = c.enabled && c.onLongClick != null ? v -> { Lambdas.invoke0(c.onLongClick); return true; } : null;
            } else if (e instanceof Toggleable) {
                Toggleable c = (Toggleable) e;
                checkable = true;
                checked = c.value;
                click = c.enabled ? v -> Lambdas.invoke1(c.onValueChange, !c.value) : null;
            } else if (e instanceof Scroll && view instanceof LayoutNode) {
                if (((Scroll) e).vertical) {
                    ((LayoutNode) view).scrollVertical = true;
                } else {
                    ((LayoutNode) view).scrollHorizontal = true;
                }
            } else if (e instanceof Background) {
                background = Nodes.argb(((Background) e).color);
            }
        }
        view.setPadding(Math.round(l * density), Math.round(t * density), Math.round(r * density), Math.round(b * density));
        if (!(view instanceof CompoundButton) || click != null) {
            view.setOnClickListener(click);
            view.setClickable(click != null);
        }
        if (longClick != null || hadLongClick) {
            view.setOnLongClickListener(longClick);
            view.setLongClickable(longClick != null);
        }
        if (checkable) {
            view.setSelected(checked);
            view.setActivated(checked);
        }
        // The shape that Compose's background takes is absent, and when a chain holds several
        // backgrounds only the last shows, while Compose draws each of them in order.
        if (background != null) {
            view.setBackgroundColor(background);
        }
        String tag = m.tag();
        if (tag != null) {
            // A test tag becomes the content description when the view has none, while Compose's
            // testTag only marks the node for tests and sets no description.
            view.setContentDescription(view.getContentDescription() == null ? tag : view.getContentDescription());
        }
        view.requestLayout();
    }

    public static final class Padding {
        public final float left;
        public final float top;
        public final float right;
        public final float bottom;

        Padding(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }

    public static final class Size {
        final float minWidth;
        final float maxWidth;
        final float minHeight;
        final float maxHeight;
        final float fillWidth;
        final float fillHeight;

        Size(float minWidth, float maxWidth, float minHeight, float maxHeight, float fillWidth, float fillHeight) {
            this.minWidth = minWidth;
            this.maxWidth = maxWidth;
            this.minHeight = minHeight;
            this.maxHeight = maxHeight;
            this.fillWidth = fillWidth;
            this.fillHeight = fillHeight;
        }
    }

    public static final class Click {
        final boolean enabled;
        final Object onClick;
        final Object onLongClick;

        Click(boolean enabled, Object onClick, Object onLongClick) {
            this.enabled = enabled;
            this.onClick = onClick;
            this.onLongClick = onLongClick;
        }
    }

    public static final class Toggleable {
        final boolean value;
        final boolean enabled;
        final Object onValueChange;

        Toggleable(boolean value, boolean enabled, Object onValueChange) {
            this.value = value;
            this.enabled = enabled;
            this.onValueChange = onValueChange;
        }
    }

    public static final class Scroll {
        final boolean vertical;

        Scroll(boolean vertical) {
            this.vertical = vertical;
        }
    }

    public static final class Background {
        final long color;

        Background(long color) {
            this.color = color;
        }
    }

    public static final class Tag {
        final String tag;

        Tag(String tag) {
            this.tag = tag;
        }
    }
}
