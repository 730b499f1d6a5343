package unnamed;

/** Stands in for Kotlin's Function1 under the name and method the files use. */
public interface SelectionHandler extends CallbackBase {
    Object apply(Object value);
}
