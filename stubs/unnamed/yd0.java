package unnamed;

import org.jsoup.select.Evaluator;

/** Stands in for jsoup's Evaluator (renamed), holding the real one: b matches an element, d a node. */
public final class yd0 {
    public final Evaluator evaluator;

    yd0(Evaluator evaluator) {
        this.evaluator = evaluator;
    }

    public boolean b(jb0 root, jb0 element) {
        return evaluator.matches(root.element, element.element);
    }

    public boolean d(jb0 root, ro1 node) {
        return node instanceof jb0 && b(root, (jb0) node);
    }
}
