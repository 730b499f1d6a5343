package unnamed;

/** Stands in for Compose's Dp (renamed): a value in dp, compared as floats. */
public final class Dp {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    public static int a(float a, float b) {
        return Float.compare(a, b);
    }

    public static boolean b(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
