package unnamed;

/** Stands in for jsoup's Parser as far as MailParser's entity unescaping uses it: it holds the tree builder. */
public final class HtmlParser {
    public final HtmlTreeReader treeBuilder;

    public HtmlParser(HtmlTreeReader treeBuilder) {
        this.treeBuilder = treeBuilder;
    }
}
