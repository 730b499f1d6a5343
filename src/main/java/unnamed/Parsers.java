package unnamed;

import java.util.regex.Pattern;

import org.jsoup.safety.Safelist;

/**
 * The message view's HTML rules: the safelist a body is cleaned with (the relaxed one, with head
 * styles kept and cid: images allowed), and the check for images fetched from the network.
 */
public final class Parsers {
    public static final pa2 DEFAULT_SETTINGS = new pa2(Safelist.relaxed().addTags("style").addProtocols("img", "src", "cid"));
    public static final m62 IMG_SRC_CHECK = new m62("<img[^>]+src\\s*=\\s*[\"']?\\s*(https?:)?//", Pattern.CASE_INSENSITIVE);

    private Parsers() {
    }
}
