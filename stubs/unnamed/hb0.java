package unnamed;

import java.util.function.Function;

/** Stands in for merged jsoup functions (renamed): kind 3 an element's outer HTML, 7 a joiner's text. */
public final class hb0 implements Function<Object, Object> {
    public final byte kind;

    public hb0(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 3) {
            return ((jb0) value).element.outerHtml();
        }
        return ((go2) value).joiner.toString();
    }
}
