package unnamed;

/** Stands in for the source of jsoup's selector self-check (renamed): the element selected from. */
public final class jg2 {
    public final jb0 root;

    public jg2(jb0 root) {
        this.root = root;
    }
}
