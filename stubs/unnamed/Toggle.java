package unnamed;

/**
 * Stands in for the composer under the names most files use; the one concrete composer class
 * (ComposeHostView makes one). Every other name of the composer is a class above it.
 */
public class Toggle extends UiComposer {
    public boolean isInserting;
    public long keyHash;
    public long compositeKey;
    public long compositionKey;
    public final EffectContext coroutineContext = new EffectContext(effectContext());

    public Toggle(ComposeHostView host) {
        super(host);
    }

    @Override
    protected final void publish(boolean inserting, long hash) {
        S = inserting;
        this.inserting = inserting;
        isInserting = inserting;
        T = hash;
        compoundKeyHash = hash;
        keyHash = hash;
        compositeKey = hash;
        compositionKey = hash;
    }

    @Override
    public final RecomposeHandle endGroup() {
        return endRestart();
    }

    @Override
    public final boolean changedValue(Object value) {
        return changedInstance(value);
    }

    @Override
    public final boolean shouldRun(int parametersChanged, boolean mayRun) {
        return shouldExecute(parametersChanged, mayRun);
    }

    @Override
    public final void skip() {
        skipRest();
    }

    @Override
    public final Object remembered() {
        return nextSlot();
    }

    @Override
    public final void updateRemembered(Object value) {
        writeSlot(value);
    }

    public final void startRestartGroup(int key) {
        startGroup(key);
    }

    public final void beginRestartGroup(int key) {
        startGroup(key);
    }

    public final RestartScope endRestartGroup() {
        return endRestart();
    }

    public final RecomposeScope finishRestartGroup() {
        return endRestart();
    }

    public final RecomposeScope recomposeScope() {
        return currentScope();
    }

    public final void startReplaceGroup(int key) {
        startGroup(key);
    }

    public final void beginReplaceGroup(int key) {
        startGroup(key);
    }

    public final void beginMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey);
    }

    public final void endReplaceGroup(boolean isNode) {
        endGroup(isNode);
    }

    public final void endReplaceableGroup(boolean isNode) {
        endGroup(isNode);
    }

    public final void finishGroup(boolean isNode) {
        endGroup(isNode);
    }

    public final void startDefaults() {
        startGroup(-127);
    }

    public final void endDefaults() {
        endGroup(false);
    }

    /** Defaults are worked out again on every pass. */
    public final boolean getDefaultsInvalid() {
        // Compose's composer can answer false here, which lets default expressions be skipped;
        // this stub never does.
        return true;
    }

    public final boolean hasChanged(Object value) {
        return changed(value);
    }

    public final boolean hasChangedInstance(Object value) {
        return changedInstance(value);
    }

    public final boolean shouldCompose(int parametersChanged, boolean mayRun) {
        return shouldExecute(parametersChanged, mayRun);
    }

    public final boolean shouldRender(int parametersChanged, boolean mayRun) {
        return shouldExecute(parametersChanged, mayRun);
    }

    public final boolean shouldSkip(int parametersChanged, boolean mayRun) {
        return shouldExecute(parametersChanged, mayRun);
    }

    public final void skipCurrentGroup() {
        skipRest();
    }

    public final void skipRender() {
        skipRest();
    }

    public final Object nextSlotValue() {
        return nextSlot();
    }

    public final void storeSlotValue(Object value) {
        writeSlot(value);
    }

    public final Object readLocal(LocalKey key) {
        return consume(key);
    }

    public final void beginNode() {
        startNodeGroup();
    }

    public final void insertNode(Object factory) {
        createNodeView(factory);
    }

    public final void reuseNode() {
        useNodeView();
    }

    public final LocalMap localMap() {
        return locals();
    }

    public final LocalMap currentLocalMap() {
        return locals();
    }

    public final LocalValues currentDensity() {
        return locals();
    }
}
