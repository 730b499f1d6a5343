package unnamed;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import java.util.stream.Stream;

/** Stands in for jsoup's Elements (renamed); stream gives the elements' wrappers. */
public final class lb0 {
    public final Elements elements;

    lb0(Elements elements) {
        this.elements = elements;
    }

    public Stream<jb0> stream() {
        return elements.stream().map(jb0::of);
    }
}
