package unnamed;

import kotlinx.serialization.KSerializer;

/** Stands in for kotlinx.serialization's empty serializer array. */
public final class ByteUtils {
  public static final KSerializer[] EMPTY_SERIALIZERS = new KSerializer[0];

  private ByteUtils() {}

  /** Kotlin's checkRadix: the radix, if 2 to 36. */
  public static int checkRadix(int radix) {
    return kotlin.text.CharsKt.checkRadix(radix);
  }
}
