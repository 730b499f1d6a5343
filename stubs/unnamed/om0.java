package unnamed;

/** Stands in for Kotlin's Function1 under its renamed name, whose call is h. */
public interface om0 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object h(Object p1);

    @Override
    default Object invoke(Object p1) {
        return h(p1);
    }
}
