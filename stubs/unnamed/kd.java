package unnamed;

/** Stands in for Compose's AnnotatedString.Range (renamed): a item, b start, c end, d tag. */
public final class kd {
    public final Object a;
    public final int b;
    public final int c;
    public final String d;

    public kd(int start, int end, hd item, String tag) {
        this.a = item;
        this.b = start;
        this.c = end;
        this.d = tag;
    }
}
