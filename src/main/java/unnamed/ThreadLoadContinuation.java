/*
 * Holds the resume state for ThreadSource.load. invokeSuspend records the incoming result, sets
 * the sign bit of label while keeping its low bits, and calls load again with this object.
 */
package unnamed;

public final class ThreadLoadContinuation extends Continuation2 {
    public Object L$0;
    public Object result;
    public int label;
    public final ThreadSource threadSource;

    public ThreadLoadContinuation(ThreadSource threadSource, Continuation2 continuation) {
        super(continuation);
        this.threadSource = threadSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.threadSource.load(this);
    }
}
