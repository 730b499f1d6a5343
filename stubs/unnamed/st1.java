package unnamed;

/** Stands in for a renamed jsoup helper: t gives the builder as the Appendable output goes to. */
public final class st1 {
    private st1() {
    }

    public static Appendable t(StringBuilder builder) {
        return builder;
    }
}
