package unnamed;

import android.view.View;

/** Stands in for ViewTreeViewModelStoreOwner.get under its renamed name: the view-model store owner set on a view or its parents. */
public final class ViewModelOwner {
  private ViewModelOwner() {}

  public static androidx.lifecycle.ViewModelStoreOwner find(View view) {
    return androidx.lifecycle.ViewTreeViewModelStoreOwner.get(view);
  }
}
