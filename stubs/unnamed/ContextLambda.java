package unnamed;

import android.content.Context;

/** Stands in for navigation-compose's navigator factory lambdas; kind 0 makes a new AppNavigator for the context. */
public final class ContextLambda implements Callback {
  public final Context context;
  public final byte kind;

  public ContextLambda(Context context, byte kind) {
    this.context = context;
    this.kind = kind;
  }

  @Override
  public Object invoke() {
    return new AppNavigator(context);
  }
}
