package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A thread row's callbacks: kind 3 runs the row's actions on the thread, kind 4 opens it. */
public final class ThreadRowCallback implements Function0 {
    private final Object target;
    private final EmailAddress thread;

    public ThreadRowCallback(Object target, EmailAddress thread, byte kind) {
        this.target = target;
        this.thread = thread;
    }

    @Override
    public Object invoke() {
        ((kotlin.jvm.functions.Function1) target).invoke(thread);
        return Unit.INSTANCE;
    }
}
