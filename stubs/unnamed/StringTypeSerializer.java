package unnamed;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Stands in for kotlinx.serialization's built-in String serializer, handing on to it. */
public final class StringTypeSerializer extends DelegatingSerializer<String> {
  public static final StringTypeSerializer INSTANCE = new StringTypeSerializer();

  private StringTypeSerializer() {
    super(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
  }
}
