/*
 * Returns the saved-state registry owner set on the view or an ancestor, by delegating to the
 * library's view-tree lookup.
 */
package unnamed;

import android.view.View;

import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

/** Stands in for androidx.savedstate's findViewTreeSavedStateRegistryOwner. */
public final class SavedStateOwner {
    public static SavedStateRegistryOwner find(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }
}
