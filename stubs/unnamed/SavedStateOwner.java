package unnamed;

import android.view.View;

/** Stands in for ViewTreeSavedStateRegistryOwner.get under its renamed name: the saved-state registry owner set on a view or its parents. */
public final class SavedStateOwner {
  private SavedStateOwner() {}

  public static androidx.savedstate.SavedStateRegistryOwner find(View view) {
    return androidx.savedstate.ViewTreeSavedStateRegistryOwner.get(view);
  }
}
