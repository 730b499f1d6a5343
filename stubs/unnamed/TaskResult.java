package unnamed;

/** Stands in for a Play services task's result type (TResult). */
public interface TaskResult {
}
