package unnamed;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for navigation-compose's NavHost: builds the navigator's graph with the builder,
 * opens the start route (or the routes restored from saved state) on an empty back stack, and
 * composes the top entry's content in a group of its own, so a popped entry's remembered state
 * and effects leave with it. While composed, the navigator takes system back from the activity;
 * when it leaves, its entries are destroyed.
 */
public final class NavHostHelper {
  private NavHostHelper() {}

  public static void navHost(AppNavigator navigator, String start, Object modifier, Object alignment, Object route,
      Object enter, Object exit, Object popEnter, Object popExit, Object sizeTransform, Object builder,
      ComposeState composer, int changed) {
    Composer c = (Composer) composer;
    c.startGroup(-1481932136);
    if (c.changed(builder)) {
      navigator.graph.clear();
      ((Function1) builder).invoke(navigator);
    }
    if (navigator.state.backStack.isEmpty()) {
      if (navigator.restoredRoutes != null) {
        for (String restored : navigator.restoredRoutes) {
          navigator.navigate(restored);
        }
      } else {
        navigator.navigate(start);
      }
    }
    navigator.onChanged = c::invalidate;
    ComponentActivity activity = (ComponentActivity) c.context();
    Effects.disposable(navigator, (Function1) scope -> {
      activity.getOnBackPressedDispatcher().addCallback(navigator.back);
      return (DisposableResult) navigator::dispose;
    }, c);
    BackStackEntry entry = navigator.state.backStack.get(navigator.state.backStack.size() - 1);
    c.startGroup(-1579360880, entry);
    entry.destination.content.invoke(null, entry, composer, 0);
    c.endGroup(false);
    c.endGroup(false);
  }
}
