package unnamed;

/**
 * Stands in for Kotlin's Function2 as the files name it without its package; it is passed where an
 * sm0 is taken, so it is one (its f calls invoke).
 */
public interface Function2 extends sm0 {
    @Override
    Object invoke(Object p1, Object p2);

    @Override
    default Object f(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
