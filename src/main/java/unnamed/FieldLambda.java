/*
 * Shows the current sender address as plain text, read from value each time the form composes this
 * slot.
 */
package unnamed;

/** Kind 2: the From row's field, the sender's address. */
public final class FieldLambda extends FormLambda {
    public final StateHolder value;
    public final byte kind;

    public FieldLambda(StateHolder value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    void compose(Toggle composer) {
        Nodes.text(composer, Mod.EMPTY, (String) value.getValue(), 0L, 0f, false, 1);
    }
}
