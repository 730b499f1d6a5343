/*
 * Holds the suspended state of a call to ThreadSource.load: label marks where to resume and result
 * receives the resumed value, and invokeSuspend re-enters load with this same object.
 */
package unnamed;

public final class ContinuationRetryState extends Continuation2 {
    public int label;
    public Object result;
    public Object savedValue;
    public final ThreadSource source;

    public ContinuationRetryState(ThreadSource threadSource, Continuation2 continuation2) {
        super(continuation2);
        this.source = threadSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.source.load(this);
    }
}
