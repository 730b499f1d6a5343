package unnamed;

/** The app's small lambdas, a kind byte picking the body: 24 takes a launcher's result and does nothing with it. */
public final class FunctionHelper implements Action {
    public final byte kind;

    public FunctionHelper(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        return UnitResult.INSTANCE;
    }
}
