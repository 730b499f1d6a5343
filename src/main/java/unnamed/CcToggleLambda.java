package unnamed;

/** The To row's "Cc/Bcc" toggle: shows or hides the Cc and Bcc rows. */
public final class CcToggleLambda extends FormLambda {
    public final StateHolder showCcBcc;
    public final boolean shown;

    public CcToggleLambda(StateHolder showCcBcc, boolean shown) {
        this.showCcBcc = showCcBcc;
        this.shown = shown;
    }

    @Override
    void compose(Toggle composer) {
        Nodes.text(composer, Mod.clickable(Mod.EMPTY, true, (kotlin.jvm.functions.Function0) () -> {
            showCcBcc.setValue(!shown);
            return kotlin.Unit.INSTANCE;
        }), "Cc/Bcc", 0L, 0f, false, 1);
    }
}
