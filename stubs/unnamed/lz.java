package unnamed;

/** Stands in for kotlin.coroutines.Continuation as the renamed parameter type of the mail API. */
public interface lz extends kotlin.coroutines.Continuation<Object> {
}
