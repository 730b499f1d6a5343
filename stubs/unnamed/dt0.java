package unnamed;

/** Stands in for jsoup's HtmlTreeBuilderState (renamed). */
public enum dt0 {
    Initial, InTemplate
}
