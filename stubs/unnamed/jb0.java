package unnamed;

import org.jsoup.nodes.Attributes;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;

import java.util.ArrayList;
import java.util.List;

/** Stands in for jsoup's Element (renamed), handing on to the real one; i is its tag. */
public class jb0 extends ro1 {
    public static final List l = h;

    public final Element element;
    public final kr2 i;

    /** Stands in for jsoup's Attributes; a is addAll. */
    public static final class Attrs {
        final Attributes attributes;

        Attrs(Attributes attributes) {
            this.attributes = attributes;
        }

        public void a(Attrs other) {
            attributes.addAll(other.attributes);
        }
    }

    /**
     * The attributes argument is ignored, so the element starts with none, unlike jsoup's Element,
     * whose constructor keeps the given attributes.
     */
    public jb0(kr2 tag, String baseUri, Object attributes) {
        this(new Element(tag.tag, baseUri));
    }

    jb0(Element element) {
        super(element);
        this.element = element;
        this.i = new kr2(element.tag());
    }

    static jb0 of(Element element) {
        return (jb0) wrap(element);
    }

    public jb0 S() {
        return of(element.firstElementChild());
    }

    public jb0 r() {
        return of(element.nextElementSibling());
    }

    public boolean q(String name) {
        return element.normalName().equals(name);
    }

    public jb0 I(String tagName) {
        return of(element.appendElement(tagName));
    }

    public p70 y() {
        return (p70) wrap(element.ownerDocument());
    }

    public String f() {
        return element.baseUri();
    }

    public void b(int index, jb0 child) {
        element.insertChildren(index, child.element);
        child.f = this;
    }

    public Attrs d() {
        return new Attrs(element.attributes());
    }

    /** The inner HTML, written with the owner document's output settings. */
    public Appendable T(Appendable out) {
        p70 owner = y();
        if (owner != null && owner.o != null) {
            owner.document.outputSettings().prettyPrint(owner.o.h);
        }
        return element.html(out);
    }

    public void H(List nodes) {
        element.appendChildren((List<Node>) nodes);
    }

    public int i() {
        return element.childNodeSize();
    }

    public List l() {
        return new ArrayList<>(element.childNodes());
    }
}
