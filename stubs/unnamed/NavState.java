package unnamed;

/** Stands in for navigation's NavController state: the back stack. */
public final class NavState {
  public final BackStackList backStack = new BackStackList();

  public RouteDestination currentDestination() {
    return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1).destination;
  }
}
