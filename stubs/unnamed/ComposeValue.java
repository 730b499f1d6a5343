package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for activity-compose's ManagedActivityResultLauncher: the launcher a composition
 * remembers (ComposeUtils.rememberResult). It is registered with the activity's result registry
 * while its group is in the composition, and hands each result to the latest callback.
 */
public final class ComposeValue extends ActivityResultLauncher<Object> implements ScreenNavigator {
  public final StateKeyLambda contract;
  public Function1<Object, Object> onResult;
  public ActivityResultLauncher<Object> launcher;

  public ComposeValue(StateKeyLambda contract, Function1<Object, Object> onResult) {
    this.contract = contract;
    this.onResult = onResult;
  }

  public void register(ActivityResultRegistry registry, String key) {
    launcher = registry.register(key, contract, result -> onResult.invoke(result));
  }

  @Override
  public void launch(Object input, ActivityOptionsCompat options) {
    if (launcher == null) {
      throw new IllegalStateException("Launcher has not been initialized");
    }
    launcher.launch(input, options);
  }

  @Override
  public void unregister() {
    if (launcher != null) {
      launcher.unregister();
      launcher = null;
    }
  }

  @Override
  public ActivityResultContract<Object, ?> getContract() {
    return contract;
  }
}
