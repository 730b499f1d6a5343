package unnamed;

/**
 * Holds the values that owner.loadFolder keeps between suspensions, plus the resume result and label.
 */
public final class FetchContinuation extends mz {
    public String savedQuery;
    public LabelFilter savedAccount;
    public AccountLock savedScope;
    public MailClient savedRequest;
    public QueryResult savedResponse;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final MailRepository owner;

    public FetchContinuation(MailRepository owner, mz completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // unnamed.mz
    public final Object r(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering owner.loadFolder with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadFolder(null, null, false, this);
    }
}
