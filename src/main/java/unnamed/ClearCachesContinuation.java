/*
 * Holds the resume state for MailRepository.clearCaches. invokeSuspend stores the incoming result,
 * sets the sign bit of label, and calls clearCaches again with this object as its continuation.
 */
package unnamed;

import java.util.Iterator;

public final class ClearCachesContinuation extends Continuation2 {
    public Iterator L$2;
    public InboxSummary L$0;
    public Object result;
    public int label;
    public final MailRepository source;

    public ClearCachesContinuation(MailRepository mailRepository, Continuation2 continuation) {
        super(continuation);
        this.source = mailRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.clearCaches(this);
    }
}
