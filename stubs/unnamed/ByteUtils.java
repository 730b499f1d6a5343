package unnamed;

import kotlinx.serialization.KSerializer;

/** Stands in for kotlinx.serialization's empty serializer array. */
public final class ByteUtils {
  public static final KSerializer[] EMPTY_SERIALIZERS = new KSerializer[0];

  private ByteUtils() {}

  /** Compose animation's shared arc-length table (ArcCurveFit); entry 0 stays 0. */
  public static final float[] curveLengths = new float[91];

  /** Kotlin's checkRadix: the radix, if 2 to 36. */
  public static int checkRadix(int radix) {
    return kotlin.text.CharsKt.checkRadix(radix);
  }
}
