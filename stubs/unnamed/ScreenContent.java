package unnamed;

import kotlin.jvm.functions.Function3;

/** Stands in for Kotlin's Function3 as a Scaffold's content: render(padding, composer, changed). */
public interface ScreenContent extends Function3<Object, Object, Object, Object> {
    Object render(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return render(p1, p2, p3);
    }
}
