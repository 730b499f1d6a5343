package unnamed;

/** Stands in for AnnotatedString.Builder's MutableRange (renamed): c is the end, open until set; a closes it. */
public final class id {
    public final Object item;
    public final int start;
    public int c;
    public final String tag;

    public id(Object item, int start, int end, int defaults) {
        this.item = item;
        this.start = start;
        this.c = (defaults & 4) != 0 ? Integer.MIN_VALUE : end;
        this.tag = (defaults & 8) != 0 ? "" : null;
    }

    public kd a(int defaultEnd) {
        int end = c == Integer.MIN_VALUE ? defaultEnd : c;
        if (end == Integer.MIN_VALUE) {
            throw new IllegalStateException("Item.end should be set first");
        }
        return new kd(start, end, (hd) item, tag);
    }
}
