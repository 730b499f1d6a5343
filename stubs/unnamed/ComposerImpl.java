package unnamed;

/** Stands in for the composer under its renamed one-letter members (see Composer). */
public abstract class ComposerImpl extends Composer {
    /** inserting */
    public boolean S;
    /** the compound key hash */
    public long T;

    protected ComposerImpl(ComposeHostView host) {
        super(host);
    }

    public final ComposerImpl X(int key) {
        startGroup(key);
        return this;
    }

    public final RecomposeScope r() {
        return endRestart();
    }

    public final void W(int key) {
        startGroup(key);
    }

    public final void p(boolean isNode) {
        endGroup(isNode);
    }

    public final boolean f(Object value) {
        return changed(value);
    }

    public final boolean g(boolean value) {
        return changed(value);
    }

    public final boolean d(int value) {
        return changed(value);
    }

    public final boolean c(float value) {
        return changed(value);
    }

    public final boolean e(long value) {
        return changed(value);
    }

    public final boolean h(Object value) {
        return changedInstance(value);
    }

    /**
     * Always true in this stub, ignoring both arguments, so every body runs; Compose's composer
     * lets a body skip when its parameters are unchanged.
     */
    public final boolean N(int parametersChanged, boolean mayRun) {
        return shouldExecute(parametersChanged, mayRun);
    }

    public final void Q() {
        skipRest();
    }

    public final Object K() {
        return nextSlot();
    }

    public final void g0(Object value) {
        writeSlot(value);
    }

    public final Object j(LocalKey key) {
        return consume(key);
    }

    public final void Z() {
        startNodeGroup();
    }

    public final void k(Object factory) {
        createNodeView(factory);
    }

    public final void j0() {
        useNodeView();
    }

    public final ay1 l() {
        return locals();
    }
}
