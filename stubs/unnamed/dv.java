package unnamed;

import java.util.List;

/** Stands in for the inline items(list) content-type lambda (renamed): kind 1, with no content type given, answers null. */
public final class dv implements om0 {
    public dv(List list, byte kind) {
    }

    @Override
    public Object h(Object index) {
        return null;
    }
}
