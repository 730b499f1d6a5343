/*
 * An Operation whose run only calls painter.L(), with a ready instance NOOP built from the
 * arguments 0, 0 and 3.
 */
package unnamed;

public final class NoopStep extends Operation {

    public static final NoopStep NOOP = new NoopStep(0, 0, 3);

    @Override
    public final void run(Args args, NodeApplier applier, kk2 painter, MailRepository repository, Flags flags) {
        painter.L();
    }

    public NoopStep(int input, int output, int annotations) {
        super(input, output, annotations);
    }
}
