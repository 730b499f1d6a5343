package unnamed;

import org.jsoup.nodes.Element;

/** Stands in for jsoup's FormElement (renamed). */
public final class qk0 extends jb0 {
    qk0(Element element) {
        super(element);
    }
}
