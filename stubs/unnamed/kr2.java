package unnamed;

import org.jsoup.parser.Tag;

/** Stands in for jsoup's Tag (renamed): f its namespace, h its normal name; h() its tokeniser state (null: data). */
public final class kr2 {
    public final Tag tag;
    public final String f = "http://www.w3.org/1999/xhtml";
    public final String h;

    kr2(Tag tag) {
        this.tag = tag;
        this.h = tag.normalName();
    }

    public d23 h() {
        return null;
    }
}
