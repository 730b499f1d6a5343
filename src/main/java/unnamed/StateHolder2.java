/*
 * Keeps a ComposeState as delegate and passes owner to the fm1 constructor.
 */
package unnamed;

public final class StateHolder2 extends fm1 {
    public final ComposeState delegate;

    public StateHolder2(fu owner, ComposeState state) {
        super(owner);
        this.delegate = state;
    }
}
