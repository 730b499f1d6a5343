package unnamed;

import kotlin.jvm.internal.LongCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Stands in for kotlinx.serialization's built-in Long serializer, handing on to it. */
public final class LongTypeSerializer extends DelegatingSerializer<Long> {
  public static final LongTypeSerializer INSTANCE = new LongTypeSerializer();

  private LongTypeSerializer() {
    super(BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE));
  }
}
