package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for androidx.activity's small lambdas under one name, a kind byte picking the body.
 * Kind 4: SystemBarStyle's dark-mode test, true when the resources are in night mode.
 */
public final class ActionHelper implements Function1<Object, Object> {
  public final byte kind;

  public ActionHelper(byte kind) {
    this.kind = kind;
  }

  @Override
  public Object invoke(Object resources) {
    int night = ((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    return night == Configuration.UI_MODE_NIGHT_YES;
  }
}
