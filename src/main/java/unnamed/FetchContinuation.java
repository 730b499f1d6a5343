package unnamed;

/**
 * Holds the values that owner.A keeps between suspensions, plus the resume result and label.
 */
public final class FetchContinuation extends mz {
    public String savedQuery;
    public ff1 savedAccount;
    public pl1 savedScope;
    public pd1 savedRequest;
    public nv1 savedResponse;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final ef1 owner;

    public FetchContinuation(ef1 owner, mz completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // unnamed.mz
    public final Object r(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering owner.A with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.A(null, null, false, this);
    }
}
