package unnamed;

/** Stands in for Kotlin's Function1 under the name and method the files use (apply; invoke calls it). */
public interface SelectionHandler extends CallbackBase, kotlin.jvm.functions.Function1<Object, Object> {
    Object apply(Object value);

    @Override
    default Object invoke(Object value) {
        return apply(value);
    }
}
