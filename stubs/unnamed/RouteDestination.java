package unnamed;

import kotlin.jvm.functions.Function4;

/** Stands in for navigation's NavDestination: one route of the graph and the composable it shows. */
public final class RouteDestination {
  public final DestinationInfo info;
  /** The route's content: (scope, BackStackEntry, composer, changed). */
  public final Function4<Object, Object, Object, Object, Object> content;

  public RouteDestination(String route, Function4<Object, Object, Object, Object, Object> content) {
    this.info = new DestinationInfo(this, route);
    this.content = content;
  }
}
