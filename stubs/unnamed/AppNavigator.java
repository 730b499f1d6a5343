package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import androidx.activity.OnBackPressedCallback;
import java.util.ArrayList;
import kotlin.jvm.functions.Function4;

/**
 * Stands in for navigation's NavHostController: the route graph and a back stack of entries.
 * System back pops the top entry; with one entry left the back press goes to the activity, which
 * finishes. The saved state is the routes of the back stack.
 */
public final class AppNavigator {
  public final Context context;
  public final NavState state = new NavState();
  public final ArrayList<RouteDestination> graph = new ArrayList<>();
  /** Routes restored from saved state, opened when the host first shows the graph. */
  public ArrayList<String> restoredRoutes;
  /** Called after every back-stack change (the host redraws). */
  public Runnable onChanged;
  public final OnBackPressedCallback back = new OnBackPressedCallback(false) {
    @Override
    public void handleOnBackPressed() {
      popBackStack();
    }
  };

  public AppNavigator(Context context) {
    this.context = context;
  }

  /** Leaves the host: system back goes to the activity again and every entry is destroyed. */
  public void dispose() {
    back.remove();
    for (BackStackEntry entry : state.backStack) {
      entry.destroy();
    }
  }

  public void route(String pattern, Function4<Object, Object, Object, Object, Object> content) {
    graph.add(new RouteDestination(pattern, content));
  }

  public void navigate(String route) {
    navigate(route, null);
  }

  /** Opens route; with popUpTo, first pops the entries down to and including the topmost one of that route pattern. */
  public void navigate(String route, String popUpTo) {
    RouteMatch match = null;
    for (RouteDestination destination : graph) {
      match = destination.info.matchRoute(route);
      if (match != null) {
        break;
      }
    }
    if (match == null) {
      throw new IllegalArgumentException("Navigation destination that matches route " + route + " cannot be found in the navigation graph");
    }
    BackStackList stack = state.backStack;
    if (popUpTo != null) {
      for (int i = stack.size() - 1; i >= 0; i--) {
        if (stack.get(i).destination.info.route.equals(popUpTo)) {
          while (stack.size() > i) {
            stack.remove(stack.size() - 1).destroy();
          }
          break;
        }
      }
    }
    stack.add(new BackStackEntry((Application) context.getApplicationContext(), match.destination, route, match.arguments));
    changed();
  }

  public boolean popBackStack() {
    BackStackList stack = state.backStack;
    if (stack.size() < 2) {
      return false;
    }
    stack.remove(stack.size() - 1).destroy();
    changed();
    return true;
  }

  public Bundle saveState() {
    ArrayList<String> routes = new ArrayList<>();
    for (BackStackEntry entry : state.backStack) {
      routes.add(entry.route);
    }
    Bundle bundle = new Bundle();
    bundle.putStringArrayList("routes", routes);
    return bundle;
  }

  private void changed() {
    back.setEnabled(state.backStack.size() > 1);
    if (onChanged != null) {
      onChanged.run();
    }
  }
}
