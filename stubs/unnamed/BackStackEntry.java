package unnamed;

import android.app.Application;
import android.os.Bundle;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * Stands in for navigation's NavBackStackEntry: one visit of a route. It owns the view models of
 * that visit; their SavedStateHandle starts with the route's arguments. Resumed while on the back
 * stack, destroyed (view models cleared) when popped.
 */
public final class BackStackEntry implements LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner, HasDefaultViewModelProviderFactory {
  public final RouteDestination destination;
  /** The concrete route this entry was opened with. */
  public final String route;
  public final Bundle args;
  public final Application application;
  public final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
  public final SavedStateRegistryController savedState = SavedStateRegistryController.create(this);
  public final ViewModelStore viewModelStore = new ViewModelStore();

  public BackStackEntry(Application application, RouteDestination destination, String route, Bundle args) {
    this.application = application;
    this.destination = destination;
    this.route = route;
    this.args = args;
    savedState.performAttach();
    savedState.performRestore(null);
    SavedStateHandleSupport.enableSavedStateHandles(this);
    lifecycle.setCurrentState(Lifecycle.State.RESUMED);
  }

  public Bundle arguments() {
    return args;
  }

  public void destroy() {
    lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
    viewModelStore.clear();
  }

  @Override
  public Lifecycle getLifecycle() {
    return lifecycle;
  }

  @Override
  public ViewModelStore getViewModelStore() {
    return viewModelStore;
  }

  @Override
  public SavedStateRegistry getSavedStateRegistry() {
    return savedState.getSavedStateRegistry();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The application comes with the creation extras: a factory given it would be the process-wide
    // AndroidViewModelFactory, which keeps the first application it saw (the test runner's apps differ).
    return new SavedStateViewModelFactory(null, this, args);
  }

  @Override
  public CreationExtras getDefaultViewModelCreationExtras() {
    MutableCreationExtras extras = new MutableCreationExtras();
    extras.set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, application);
    extras.set(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY, this);
    extras.set(SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY, this);
    extras.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, args);
    return extras;
  }
}
