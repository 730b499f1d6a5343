package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * Stands in for Compose's composer (runtime). The one composer object of a host: a slot table of
 * groups (matched by key and position, movable groups also by data key), remembered and changed
 * values in each group's slots, composition locals, node emission and the remember observers that
 * run effects. Toggle is the one concrete class; ComposeState, ComposerImpl, ln and UiComposer carry the
 * other names callers use (see stubs/README.md).
 */
public abstract class Composer implements ComposeState {
    static final int NODE_KEY = 125;

    /** A group of the slot table: its slots, child groups and, for a node group, its View. */
    static final class Group {
        final int key;
        final Object dataKey;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        View node;
        RecomposeScope scope;
        Map<LocalKey, Object> provided;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    /** A remembered observer as it sits in a slot, so a later changed() of it is not counted twice. */
    static final class Remembered {
        final RememberObserver value;

        Remembered(RememberObserver value) {
            this.value = value;
        }
    }

    static final class Frame {
        final Group group;
        final boolean inserting;
        final long hash;
        int child;
        int slot;

        Frame(Group group, boolean inserting, long hash) {
            this.group = group;
            this.inserting = inserting;
            this.hash = hash;
        }
    }

    public final ComposeHostView host;
    final Group root = new Group(0, null);
    private final ArrayList<Frame> stack = new ArrayList<>();
    private final ArrayList<RememberObserver> toRemember = new ArrayList<>();
    private final ArrayList<RememberObserver> toForget = new ArrayList<>();
    private boolean composing;
    private boolean scheduled;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable recompose = this::recomposeNow;

    protected Composer(ComposeHostView host) {
        this.host = host;
        root.node = host;
    }

    /** Writes the current inserting flag and key hash into the names the callers read. */
    protected abstract void publish(boolean inserting, long keyHash);

    public final Context context() {
        return host.getContext();
    }

    public final CoroutineContext effectContext() {
        return Dispatchers.getMain();
    }

    // ---- composition passes

    /** Schedules a pass from the root on the next main-looper turn. */
    public final void invalidate() {
        if (!scheduled) {
            scheduled = true;
            handler.post(recompose);
        }
    }

    final void recomposeNow() {
        scheduled = false;
        Object content = host.content;
        if (content == null || composing) {
            return;
        }
        composing = true;
        try {
            stack.clear();
            stack.add(new Frame(root, false, 0));
            startGroup(-1);
            Lambdas.invoke2(content, this, 0);
            endGroup(false);
            Frame top = stack.remove(0);
            trim(top);
            syncNode(root);
        } finally {
            composing = false;
        }
        dispatchObservers();
    }

    /** Leaves the whole composition: every remembered observer is forgotten, every node removed. */
    public final void dispose() {
        handler.removeCallbacks(recompose);
        for (Group g : root.children) {
            forget(g);
        }
        root.children.clear();
        syncNode(root);
        dispatchObservers();
    }

    private void dispatchObservers() {
        ArrayList<RememberObserver> forget = new ArrayList<>(toForget);
        ArrayList<RememberObserver> remember = new ArrayList<>(toRemember);
        toForget.clear();
        toRemember.clear();
        for (int i = forget.size() - 1; i >= 0; i--) {
            forget.get(i).onForgotten();
        }
        for (RememberObserver o : remember) {
            o.onRemembered();
        }
    }

    // ---- groups

    private Frame top() {
        return stack.get(stack.size() - 1);
    }

    private void push(Frame f) {
        stack.add(f);
        publish(f.inserting, f.hash);
    }

    public void startGroup(int key) {
        startGroup(key, null);
    }

    public final void startGroup(int key, Object dataKey) {
        Frame parent = top();
        ArrayList<Group> children = parent.group.children;
        Group g = null;
        if (!parent.inserting) {
            for (int i = parent.child; i < children.size(); i++) {
                Group c = children.get(i);
                if (c.key == key && Objects.equals(c.dataKey, dataKey)) {
                    g = c;
                    if (i != parent.child) {
                        children.remove(i);
                        children.add(parent.child, c);
                    }
                    break;
                }
            }
        }
        boolean fresh = g == null;
        if (fresh) {
            g = new Group(key, dataKey);
            children.add(parent.child, g);
        }
        parent.child++;
        long hash = Long.rotateLeft(parent.hash, 3) ^ key ^ (dataKey == null ? 0 : dataKey.hashCode());
        push(new Frame(g, parent.inserting || fresh, hash));
    }

    /** Ends the current group; true ends a node group, whose View then gets its child Views. */
    public void endGroup(boolean isNode) {
        Frame f = stack.remove(stack.size() - 1);
        trim(f);
        if (isNode) {
            syncNode(f.group);
        }
        Frame parent = top();
        publish(parent.inserting, parent.hash);
    }

    /** Ends a restart group and hands back its restart scope (stored by callers, never replayed). */
    public final RecomposeScope endRestart() {
        Group g = top().group;
        endGroup(false);
        if (g.scope == null) {
            g.scope = new RecomposeScope();
        }
        return g.scope;
    }

    public final RecomposeScope currentScope() {
        Group g = top().group;
        if (g.scope == null) {
            g.scope = new RecomposeScope();
        }
        return g.scope;
    }

    /** Keeps the rest of the current group as it is. */
    public final void skipRest() {
        Frame f = top();
        f.child = f.group.children.size();
        f.slot = f.group.slots.size();
    }

    private void trim(Frame f) {
        ArrayList<Group> children = f.group.children;
        while (children.size() > f.child) {
            forget(children.remove(children.size() - 1));
        }
        ArrayList<Object> slots = f.group.slots;
        while (slots.size() > f.slot) {
            Object old = slots.remove(slots.size() - 1);
            if (old instanceof Remembered) {
                toForget.add(((Remembered) old).value);
            }
        }
    }

    private void forget(Group g) {
        for (Object s : g.slots) {
            if (s instanceof Remembered) {
                toForget.add(((Remembered) s).value);
            }
        }
        for (Group c : g.children) {
            forget(c);
        }
    }

    // ---- slots

    public final Object nextSlot() {
        Frame f = top();
        ArrayList<Object> slots = f.group.slots;
        if (f.slot < slots.size()) {
            Object v = slots.get(f.slot++);
            return v instanceof Remembered ? ((Remembered) v).value : v;
        }
        slots.add(EmptyValue.INSTANCE);
        f.slot++;
        return EmptyValue.INSTANCE;
    }

    /** Writes the slot that the last nextSlot() read. */
    public final void writeSlot(Object value) {
        Frame f = top();
        ArrayList<Object> slots = f.group.slots;
        Object old = slots.get(f.slot - 1);
        if (old instanceof Remembered) {
            if (((Remembered) old).value == value) {
                return;
            }
            toForget.add(((Remembered) old).value);
        }
        if (value instanceof RememberObserver) {
            RememberObserver o = (RememberObserver) value;
            toRemember.add(o);
            slots.set(f.slot - 1, new Remembered(o));
        } else {
            slots.set(f.slot - 1, value);
        }
    }

    public boolean changed(Object value) {
        if (!Objects.equals(nextSlot(), value)) {
            overwrite(value);
            return true;
        }
        return false;
    }

    private void overwrite(Object value) {
        Frame f = top();
        Object old = f.group.slots.set(f.slot - 1, value);
        if (old instanceof Remembered) {
            toForget.add(((Remembered) old).value);
        }
    }

    public final boolean changed(boolean value) {
        return changed((Object) value);
    }

    public final boolean changed(int value) {
        return changed((Object) value);
    }

    public final boolean changed(long value) {
        return changed((Object) value);
    }

    public final boolean changed(float value) {
        return changed((Object) value);
    }

    public final boolean changed(double value) {
        return changed((Object) value);
    }

    public final boolean changedInstance(Object value) {
        if (nextSlot() != value) {
            overwrite(value);
            return true;
        }
        return false;
    }

    public final Object rememberedValue() {
        return nextSlot();
    }

    public final void updateRememberedValue(Object value) {
        writeSlot(value);
    }

    /** Every body runs: recomposition always starts from the root. */
    public final boolean shouldExecute(int parametersChanged, boolean mayRun) {
        return true;
    }

    public final void skipToGroupEnd() {
        skipRest();
    }

    public final void renderOptional() {
        skipRest();
    }

    // ---- composition locals

    public final Object consume(LocalKey key) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Map<LocalKey, Object> p = stack.get(i).group.provided;
            if (p != null && p.containsKey(key)) {
                return p.get(key);
            }
        }
        return key.defaultValue(this);
    }

    /** Opens a group whose content sees value under key. */
    public final void startProviding(LocalKey key, Object value) {
        startGroup(201, null);
        Group g = top().group;
        if (g.provided == null) {
            g.provided = new HashMap<>();
        }
        g.provided.put(key, value);
    }

    public final LocalMap locals() {
        HashMap<LocalKey, Object> all = new HashMap<>();
        for (Frame f : stack) {
            if (f.group.provided != null) {
                all.putAll(f.group.provided);
            }
        }
        return new LocalMap(all);
    }

    // ---- nodes

    public final void startNodeGroup() {
        startGroup(NODE_KEY, null);
    }

    public final void createNodeView(Object factory) {
        top().group.node = ((NodeFactory) factory).create(context());
    }

    public final void useNodeView() {
    }

    public final View currentNode() {
        return top().group.node;
    }

    /** Emits a node group holding view (made once by factory) and runs update on it. */
    public final View emit(NodeFactory factory) {
        startGroup(NODE_KEY + (factory.kind << 8));
        if (top().group.node == null) {
            createNodeView(factory);
        }
        return currentNode();
    }

    private static void collect(Group g, ArrayList<View> out) {
        for (Group c : g.children) {
            if (c.node != null) {
                out.add(c.node);
            } else {
                collect(c, out);
            }
        }
    }

    /** Puts the Views of the group's nearest node descendants, in order, under its own View. */
    private static void syncNode(Group g) {
        if (!(g.node instanceof ViewGroup) || g.node instanceof android.webkit.WebView) {
            return;
        }
        ViewGroup parent = (ViewGroup) g.node;
        ArrayList<View> views = new ArrayList<>();
        collect(g, views);
        boolean same = parent.getChildCount() == views.size();
        for (int i = 0; same && i < views.size(); i++) {
            same = parent.getChildAt(i) == views.get(i);
        }
        if (same) {
            return;
        }
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            if (!views.contains(parent.getChildAt(i))) {
                parent.removeViewAt(i);
            }
        }
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            if (i < parent.getChildCount() && parent.getChildAt(i) == v) {
                continue;
            }
            if (v.getParent() == parent) {
                parent.removeView(v);
            } else if (v.getParent() != null) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
            parent.addView(v, i);
        }
    }
}
