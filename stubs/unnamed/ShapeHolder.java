package unnamed;

/** Stands in for Compose text's VisualTransformation singletons, by kind (no member is called). */
public final class ShapeHolder {
    public final byte kind;

    public ShapeHolder(byte kind) {
        this.kind = kind;
    }
}
