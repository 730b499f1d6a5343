package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stands in for Compose's Saver made from a save and a restore function (kind 1: the navigator's). */
public final class SaverPair {
  public final Function2<Object, Object, Object> save;
  public final Function1<Object, Object> restore;
  public final byte kind;

  public SaverPair(Function2<Object, Object, Object> save, Function1<Object, Object> restore, byte kind) {
    this.save = save;
    this.restore = restore;
    this.kind = kind;
  }
}
