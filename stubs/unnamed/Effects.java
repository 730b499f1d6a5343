package unnamed;

/**
 * Compose runtime's effect entry points for the stand-in: LaunchedEffect, DisposableEffect and
 * rememberCoroutineScope over the composer's slots (named entry points call these).
 */
public final class Effects {
    private Effects() {
    }

    /** LaunchedEffect(key): restarted when key changes, cancelled when its group leaves. */
    public static void launched(Object key, Object block, Composer composer) {
        boolean changed = composer.changed(key);
        Object slot = composer.nextSlot();
        if (changed || slot == EmptyValue.INSTANCE) {
            composer.writeSlot(new EffectHolder(new EffectContext(composer.effectContext()), block));
        }
    }

    /** DisposableEffect(key): effect(scope) runs when remembered; its result is disposed when it leaves. */
    public static void disposable(Object key, Object effect, Composer composer) {
        boolean changed = composer.changed(key);
        Object slot = composer.nextSlot();
        if (changed || slot == EmptyValue.INSTANCE) {
            composer.writeSlot(new DisposalScope(key, effect));
        }
    }

    /** rememberCoroutineScope: one scope per call site, cancelled when its group leaves. */
    public static EffectScope scope(Composer composer) {
        Object slot = composer.nextSlot();
        if (slot == EmptyValue.INSTANCE) {
            slot = new EffectScope(composer.effectContext());
            composer.writeSlot(slot);
        }
        return (EffectScope) slot;
    }

    /** remember { value } keyed on nothing: the value made on the first pass. */
    public static Object remember(Object factory, Composer composer) {
        Object slot = composer.nextSlot();
        if (slot == EmptyValue.INSTANCE) {
            slot = Lambdas.invoke0(factory);
            composer.writeSlot(slot);
        }
        return slot;
    }

    /** collectAsState: a state holding the flow's latest value while the call site stays composed. */
    public static gw1 collectAsState(kotlinx.coroutines.flow.StateFlow flow, Composer composer) {
        Object slot = composer.nextSlot();
        if (slot == EmptyValue.INSTANCE) {
            slot = new gw1(flow.getValue());
            composer.writeSlot(slot);
        }
        gw1 state = (gw1) slot;
        launched(flow, (kotlin.jvm.functions.Function2) (scope, continuation) -> flow.collect((value, c) -> {
            state.setValue(value);
            return kotlin.Unit.INSTANCE;
        }, (kotlin.coroutines.Continuation) continuation), composer);
        return state;
    }
}
