package unnamed;

/** Stands in for Compose's SnapshotMutationPolicy: whether a new state value equals the old. */
public interface SnapshotPolicy {
    boolean policyEquals(Object a, Object b);
}
