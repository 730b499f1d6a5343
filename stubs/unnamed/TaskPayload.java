package unnamed;

/** Stands in for a Play services task's result type (TResult) set by setPayload. */
public interface TaskPayload {
}
