package unnamed;

/**
 * Continuation of a suspending TaskSource.runTask call; stores the resume value and re-enters the call.
 */
public final class ResumableCallback extends Continuation2 {
    public TaskSource firstResult;
    public Object otherObjects;
    public Object result;
    public int offset;

    public final TaskSource owner;

    public ResumableCallback(TaskSource outerInstance, CallerContinuation completion) {
        super(completion);
        this.owner = outerInstance;
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        this.result = resumeValue;
        // The sign bit marks a resumption, so runTask continues from the state stored here. Its
        // null first argument stands in for the original one.
        this.offset |= Integer.MIN_VALUE;
        return this.owner.runTask(null, this);
    }
}
