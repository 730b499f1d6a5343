package unnamed;

/** The suspension marker under a second name (see CoroutineSingletons). */
public final class CoroutineMarker {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private CoroutineMarker() {}
}
