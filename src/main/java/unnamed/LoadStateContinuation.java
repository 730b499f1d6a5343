/*
 * Holds the resume state for MailRepository2.loadState. invokeSuspend saves the result, sets the
 * sign bit of label and calls loadState again with zero for both long arguments and this object.
 */
package unnamed;

public final class LoadStateContinuation extends Continuation2 {
    public long J$0;
    public Object result;
    public int label;
    public final MailRepository2 this$0;

    public LoadStateContinuation(MailRepository2 mailRepository2, Continuation2 continuation) {
        super(continuation);
        this.this$0 = mailRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadState(0L, 0L, this);
    }
}
