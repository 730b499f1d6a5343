package unnamed;

import org.jsoup.safety.Safelist;

/** Stands in for jsoup's Safelist (renamed): the real one. */
public final class pa2 extends Safelist {
    public pa2(Safelist base) {
        super(base);
    }
}
