package unnamed;

/** Stands in for Compose animation's TransitionData: the size change of an enter or exit transition. */
public final class TransitionData {
    public final Animation animation;

    public TransitionData(Animation animation) {
        this.animation = animation;
    }
}
