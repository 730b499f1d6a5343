package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Stands in for the inline items(list) content-type lambda (renamed): kind 1, with no content type given, answers null. */
public final class dv implements Function1 {
    public dv(List list, byte kind) {
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
