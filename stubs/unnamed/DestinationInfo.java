package unnamed;

import android.net.Uri;
import android.os.Bundle;
import java.util.LinkedHashMap;

/**
 * Stands in for navigation's destination internals: the route pattern ("path/{arg}?key={arg}"),
 * its argument names and the matching of a concrete route ("path/x?key=y") against it. Path
 * segments must all match; query arguments are optional.
 */
public final class DestinationInfo {
  public final RouteDestination owner;
  public final String route;
  /** The pattern's argument names, each to its default value (none declared here). */
  public final LinkedHashMap<String, Object> argumentMap = new LinkedHashMap<>();

  public DestinationInfo(RouteDestination owner, String route) {
    this.owner = owner;
    this.route = route;
    for (String part : route.split("[/?&]")) {
      int open = part.indexOf('{');
      if (open >= 0) {
        argumentMap.put(part.substring(open + 1, part.length() - 1), null);
      }
    }
  }

  public RouteMatch matchRoute(String target) {
    Uri pattern = Uri.parse("route:///" + route);
    Uri uri = Uri.parse("route:///" + target);
    Bundle args = new Bundle();
    java.util.List<String> want = pattern.getPathSegments();
    java.util.List<String> have = uri.getPathSegments();
    if (want.size() != have.size()) {
      return null;
    }
    for (int i = 0; i < want.size(); i++) {
      String segment = want.get(i);
      if (segment.startsWith("{")) {
        args.putString(segment.substring(1, segment.length() - 1), have.get(i));
      } else if (!segment.equals(have.get(i))) {
        return null;
      }
    }
    for (String key : pattern.getQueryParameterNames()) {
      String name = pattern.getQueryParameter(key);
      String value = uri.getQueryParameter(key);
      if (value != null) {
        args.putString(name.substring(1, name.length() - 1), value);
      }
    }
    return new RouteMatch(owner, args);
  }
}
