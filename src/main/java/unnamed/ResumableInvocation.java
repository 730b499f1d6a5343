package unnamed;

/**
 * Continuation of a suspending MailRepository.getAccount call; stores the resume value and re-enters the call.
 */
public final class ResumableInvocation extends Continuation2 {
    public StoredValue firstResult;

    public Object result;

    public int resumeFlags;
    public final MailRepository owner;

    public ResumableInvocation(MailRepository outerInstance, CallerContinuation completion) {
        super(completion);
        this.owner = outerInstance;
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        this.result = resumeValue;
        // The sign bit marks a resumption, so getAccount continues from the state stored here. Its
        // null first argument stands in for the original one.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.getAccount(null, this);
    }
}
