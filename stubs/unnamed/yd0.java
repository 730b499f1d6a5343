package unnamed;

import org.jsoup.select.Evaluator;

/** Stands in for jsoup's Evaluator (renamed), holding the real one. */
public final class yd0 {
    public final Evaluator evaluator;

    yd0(Evaluator evaluator) {
        this.evaluator = evaluator;
    }
}
