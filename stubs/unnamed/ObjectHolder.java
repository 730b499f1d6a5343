package unnamed;

/** Stands in for Kotlin's Ref.ObjectRef: a value a lambda can set. */
public final class ObjectHolder {
    public Object value;
}
