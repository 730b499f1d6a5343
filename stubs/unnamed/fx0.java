package unnamed;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Node;
import org.jsoup.safety.Cleaner;
import org.jsoup.safety.Safelist;

import java.util.ArrayList;

/**
 * Stands in for jsoup's Cleaner's visitor (renamed): run copies what the cleaner's safelist
 * allows from the dirty root into the clean one, with the real Cleaner.
 */
public final class fx0 {
    public final lg3 cleaner;
    public final jb0 dirty;
    public final jb0 clean;

    public fx0(lg3 cleaner, jb0 dirty, jb0 clean) {
        this.cleaner = cleaner;
        this.dirty = dirty;
        this.clean = clean;
    }

    void run() {
        Document source = Document.createShell(dirty.f());
        for (Node child : new ArrayList<>(dirty.element.childNodes())) {
            source.body().appendChild(child.clone());
        }
        Document cleaned = new Cleaner((Safelist) cleaner.f).clean(source);
        clean.element.appendChildren(new ArrayList<>(cleaned.body().childNodes()));
    }
}
