package unnamed;

/** Stands in for Compose animation's ChangeSize: value is its animation spec. */
public final class Animation {
    public final Object value;

    public Animation(Object value) {
        this.value = value;
    }
}
