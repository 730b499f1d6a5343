package unnamed;

import org.jsoup.nodes.Document;

/** Stands in for jsoup's Document (renamed): o its output settings, p its parser, q its quirks mode. */
public final class p70 extends jb0 {
    public final Document document;
    public o70 o = new o70();
    public lw1 p;
    public Document.QuirksMode q = Document.QuirksMode.noQuirks;

    public p70(String baseUri, int unused) {
        this(new Document(baseUri));
    }

    p70(Document document) {
        super(document);
        this.document = document;
    }

    public jb0 Z() {
        return of(document.body());
    }

    public void G(jb0 child) {
        document.appendChild(child.element);
        child.f = this;
    }
}
