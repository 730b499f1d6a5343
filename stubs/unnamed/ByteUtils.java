package unnamed;

/** Stands in for renamed helpers merged under this name (arc table, checkRadix, buttons). */
public final class ByteUtils {
  private ByteUtils() {}

  /** Compose animation's shared arc-length table (ArcCurveFit); entry 0 stays 0. */
  public static final float[] curveLengths = new float[91];

  /** Kotlin's checkRadix: the radix, if 2 to 36. */
  public static int checkRadix(int radix) {
    return kotlin.text.CharsKt.checkRadix(radix);
  }

  /** Material3's TextButton, OutlinedButton and FilledTonalIconButton (renamed): content in a tappable box. */
  public static void clickableRow(Object onClick, Object modifier, boolean flag, Object shape, Object colors, Object border, Object content,
                                  Composer composer, int changed, int defaults) {
    button(onClick, modifier, content, composer);
  }

  public static void actionButton(Object onClick, Object modifier, boolean flag, Object shape, Object colors, Object elevation, Object border,
                                  Object padding, Object content, Composer composer, int changed, int defaults) {
    button(onClick, modifier, content, composer);
  }

  public static void iconButton(Object onClick, Object modifier, boolean flag, Object shape, Object colors, Object border, Object padding,
                                Object content, Composer composer, int changed, int defaults) {
    button(onClick, modifier, content, composer);
  }

  private static void button(Object onClick, Object modifier, Object content, Composer composer) {
    android.view.View box = Widgets.open(composer, Widgets.ROW, Mod.padding(modifier, 12f, 8f, 12f, 8f));
    Widgets.onClick(box, onClick, true);
    Widgets.content(content, composer);
    composer.endGroup(true);
  }
}
