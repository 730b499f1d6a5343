package unnamed;

import kotlin.jvm.internal.BooleanCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Stands in for kotlinx.serialization's built-in Boolean serializer, handing on to it. */
public final class BooleanTypeSerializer extends DelegatingSerializer<Boolean> {
  public static final BooleanTypeSerializer INSTANCE = new BooleanTypeSerializer();

  private BooleanTypeSerializer() {
    super(BuiltinSerializersKt.serializer(BooleanCompanionObject.INSTANCE));
  }
}
