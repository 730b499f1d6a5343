package unnamed;

/**
 * Stands in for Compose runtime's change-list operation (its int and object argument counts and
 * mask). The files write its step in two forms: run (NoopStep) and execute (Unstar); Applier is
 * NodeApplier, Painter is kk2 (the slot writer), MailRepository and DraftRepository take the remember
 * manager's place.
 */
public abstract class Operation {
    public final int ints;
    public final int objects;
    public final int mask;

    protected Operation(int ints, int objects, int mask) {
        this.ints = ints;
        this.objects = objects;
        this.mask = mask;
    }

    public void run(Args args, NodeApplier applier, kk2 painter, MailRepository repository, Flags flags) {
    }

    public void execute(Args args, Applier applier, Painter painter, DraftRepository repository, Flags flags) {
    }
}
