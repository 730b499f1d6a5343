package unnamed;

/** Stands in for Kotlin's Function3 as composable screen content names it: render or invoke, whichever is written. */
public interface ScreenContent extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    default Object render(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return render(p1, p2, p3);
    }
}
