package unnamed;

/**
 * Stands in for one renamed Compose name that the files use for three things: the composer
 * (MainActivity), a State (getValue) and a composable lambda (invoke, render). The composer
 * (Composer), the state holders (gw1) and the composable lambdas (ContentLambda) implement it,
 * each with its own members; the others are not theirs.
 */
public interface ComposeState {
    default void startGroup(int key) {
        throw new UnsupportedOperationException();
    }

    default RecomposeHandle endGroup() {
        throw new UnsupportedOperationException();
    }

    default boolean changed(Object value) {
        throw new UnsupportedOperationException();
    }

    default boolean changedValue(Object value) {
        throw new UnsupportedOperationException();
    }

    default boolean shouldRun(int parametersChanged, boolean mayRun) {
        throw new UnsupportedOperationException();
    }

    default void skip() {
        throw new UnsupportedOperationException();
    }

    default Object remembered() {
        throw new UnsupportedOperationException();
    }

    default void updateRemembered(Object value) {
        throw new UnsupportedOperationException();
    }

    default Object consume(LocalKey key) {
        throw new UnsupportedOperationException();
    }

    default Object getValue() {
        throw new UnsupportedOperationException();
    }

    default Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException();
    }

    default Object render(Object p1, Object composer, Object changed) {
        throw new UnsupportedOperationException();
    }
}
