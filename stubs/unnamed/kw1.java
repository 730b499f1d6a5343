package unnamed;

/** Stands in for jsoup's ParseSettings (renamed): a is preserveTagCase. */
public final class kw1 {
    public boolean a;
}
