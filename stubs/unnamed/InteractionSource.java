package unnamed;

/** Stands in for Compose's InteractionSource: whether it is pressed (focused) now. */
public interface InteractionSource {
    boolean isPressed();
}
