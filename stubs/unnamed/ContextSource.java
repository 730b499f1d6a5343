package unnamed;

import android.content.Context;
import android.os.Bundle;
import kotlin.jvm.functions.Function1;

/** Stands in for navigation-compose's restore lambdas; kind 7 makes a navigator that reopens the saved routes. */
public final class ContextSource implements Function1<Object, Object> {
  public final Context context;
  public final byte kind;

  public ContextSource(Context context, byte kind) {
    this.context = context;
    this.kind = kind;
  }

  @Override
  public Object invoke(Object saved) {
    AppNavigator navigator = new AppNavigator(context);
    navigator.restoredRoutes = ((Bundle) saved).getStringArrayList("routes");
    return navigator;
  }
}
