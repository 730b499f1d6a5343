package unnamed;

/** Stands in for Kotlin's Function1 under the name and method the files use; om0 is the same type under its call name h. */
public interface SelectionHandler extends CallbackBase, om0 {
    Object apply(Object value);

    @Override
    default Object h(Object value) {
        return apply(value);
    }
}
