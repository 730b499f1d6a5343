package unnamed;

import kotlin.jvm.internal.PropertyReference0Impl;

/** Stands in for a bound property reference (state::value): get reads the state's current value. */
public final class StateProperty extends PropertyReference0Impl {
    public StateProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public Object get() {
        return ((StateHolder) getBoundReceiver()).getValue();
    }
}
