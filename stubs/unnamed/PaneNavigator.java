package unnamed;

/** Stands in for the transition (renamed) that drives a pane's size change; the stand-in animates nothing. */
public class PaneNavigator {
}
