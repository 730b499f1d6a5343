package unnamed;

import android.os.Bundle;

/** Stands in for navigation's deep-link match: the destination a route names and the arguments it carries. */
public final class RouteMatch {
  public final RouteDestination destination;
  public final Bundle arguments;

  public RouteMatch(RouteDestination destination, Bundle arguments) {
    this.destination = destination;
    this.arguments = arguments;
  }
}
