package unnamed;

/** Stands in for foundation's ScrollState: the scrolling view keeps its own offset. */
public final class ScrollPosition {
}
