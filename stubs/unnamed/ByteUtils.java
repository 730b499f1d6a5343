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

  /** Material3's TextButton, Button and OutlinedButton under SettingsScreen's names: a clickable box around the content. */
  public static void clickableRow(ClickCallback onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border,
                                  ComposeLambda content, Toggle composer, int changed, int defaults) {
    a92.k(onClick, modifier, true, colors, null, content, composer, changed, 0);
  }

  public static void actionButton(ClickCallback onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
                                  Object border, Object contentPadding, ComposeLambda content, Toggle composer, int changed, int defaults) {
    a92.k(onClick, modifier, true, colors, null, content, composer, changed, 0);
  }

  public static void iconButton(ClickCallback onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border,
                                Object contentPadding, ComposeLambda content, Toggle composer, int changed, int defaults) {
    a92.k(onClick, modifier, true, colors, null, content, composer, changed, 0);
  }
}
