package unnamed;

/** Stands in for foundation's lazy list interval (renamed): kind 12 holds a run's key, content type and item content. */
public final class le {
    public final Object key;
    public final Object type;
    public final Object content;

    public le(Object key, Object type, Object content, byte kind) {
        this.key = key;
        this.type = type;
        this.content = content;
    }
}
