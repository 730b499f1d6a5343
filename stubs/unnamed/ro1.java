package unnamed;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stands in for jsoup's Node (renamed) over the real jsoup: one wrapper a node, made by wrap; f is
 * the parent as the files read it, h the empty child list.
 */
public class ro1 {
    public static final List h = Collections.emptyList();
    private static final Map<Node, ro1> WRAPPERS = new WeakHashMap<>();

    public final Node node;
    public ro1 f;

    ro1(Node node) {
        this.node = node;
        WRAPPERS.put(node, this);
    }

    /** The one wrapper of node (null for null), its parent chain wrapped too. */
    static ro1 wrap(Node node) {
        if (node == null) {
            return null;
        }
        ro1 wrapper = WRAPPERS.get(node);
        if (wrapper == null) {
            wrapper = node instanceof org.jsoup.nodes.FormElement ? new qk0((Element) node)
                    : node instanceof Document ? new p70((Document) node)
                    : node instanceof Element ? new jb0((Element) node) : new ro1(node);
        }
        wrapper.f = wrap(node.parent());
        return wrapper;
    }
}
