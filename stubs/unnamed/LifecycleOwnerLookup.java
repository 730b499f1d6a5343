package unnamed;

import android.view.View;

/** Stands in for ViewTreeLifecycleOwner.get under its renamed name: the lifecycle owner set on a view or its parents. */
public final class LifecycleOwnerLookup {
  private LifecycleOwnerLookup() {}

  public static androidx.lifecycle.LifecycleOwner find(View view) {
    return androidx.lifecycle.ViewTreeLifecycleOwner.get(view);
  }
}
