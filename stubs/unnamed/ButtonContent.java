package unnamed;

/** Stands in for Compose text's VisualTransformation.None as the decoration box takes it. */
public final class ButtonContent {
}
