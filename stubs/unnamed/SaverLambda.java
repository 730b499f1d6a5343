package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands in for navigation-compose's saver lambdas; kind 20 saves a navigator (save scope, AppNavigator) as its back stack's routes. */
public final class SaverLambda implements Function2<Object, Object, Object> {
  public final byte kind;

  public SaverLambda(byte kind) {
    this.kind = kind;
  }

  @Override
  public Object invoke(Object scope, Object navigator) {
    return ((AppNavigator) navigator).saveState();
  }
}
