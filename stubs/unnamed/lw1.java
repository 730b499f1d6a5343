package unnamed;

/** Stands in for jsoup's Parser (renamed) over a tree builder: a() its tag set, h its settings. */
public final class lw1 {
    public final hs0 builder;
    public final kw1 h = new kw1();

    public lw1(hs0 builder) {
        this.builder = builder;
    }

    public hs0.Tags a() {
        return builder.i;
    }
}
