package unnamed;

/** Stands in for a composable slot (a ContentLambda is one). */
public interface ContentSlot {
}
