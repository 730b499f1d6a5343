package unnamed;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Node;
import org.jsoup.parser.Parser;
import org.jsoup.parser.Tag;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for jsoup's HtmlTreeBuilder (renamed). w takes the input, d0 parses it with the real
 * jsoup: a whole document into d, or (fragment flag C) a fragment into the context element t.
 * The steps the files take in between (b0, K, W, m, the tokeniser state) are the real parser's
 * own and need nothing here.
 */
public final class hs0 {
    public p70 d;
    public dt0 o;
    public boolean C;
    public jb0 t;
    public jb0 u;
    public final ArrayList e = new ArrayList();
    public String f = "";
    public qk0 s;
    public final Tokeniser c_2 = new Tokeniser();
    public kw1 h = new kw1();
    public final Tags i = new Tags();
    private String input = "";

    /** Stands in for jsoup's Tokeniser; q is its transition. */
    public static final class Tokeniser {
        public d23 state = d23.Data;

        public void q(d23 state) {
            this.state = state;
        }
    }

    /** Stands in for jsoup's TagSet; d is valueOf. */
    public static final class Tags {
        public kr2 d(String name, String normalName, String namespace, boolean preserveCase) {
            return new kr2(Tag.valueOf(name));
        }
    }

    public void w(Reader reader, lw1 parser) {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[4096];
        try {
            for (int n; (n = reader.read(buffer)) > 0; ) {
                text.append(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        input = text.toString();
        h = parser.h;
        d = new p70(f, 0);
        d.p = parser;
    }

    public void d0() {
        if (C && t != null) {
            List<Node> nodes = Parser.parseFragment(input, t.element, f);
            t.element.appendChildren(nodes);
        } else {
            lw1 parser = d.p;
            d = (p70) ro1.wrap(Jsoup.parse(input, f));
            d.p = parser;
        }
    }

    public void b0() {
    }

    public void K(jb0 element) {
    }

    public void W(dt0 state) {
        o = state;
    }

    public void m(jb0 element) {
    }
}
