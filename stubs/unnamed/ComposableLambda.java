package unnamed;

/** Stands in for Compose's ComposableLambda (renamed); ContentLambda is the one implementation. */
public interface ComposableLambda {
}
