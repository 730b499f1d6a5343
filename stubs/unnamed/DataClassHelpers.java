package unnamed;

/**
 * Stands in for the Kotlin compiler's outlined data-class helpers: hashCode steps and toString
 * concatenation.
 */
public final class DataClassHelpers {
  private DataClassHelpers() {}

  /** One hashCode step: (acc + hash(value)) * factor; a null string adds 0. */
  public static int mixStringHash(int acc, int factor, String value) {
    return (acc + (value == null ? 0 : value.hashCode())) * factor;
  }

  public static int mixLongHash(int acc, int factor, long value) {
    return (acc + Long.hashCode(value)) * factor;
  }

  public static int mixBooleanHash(int acc, int factor, boolean value) {
    return (acc + Boolean.hashCode(value)) * factor;
  }

  public static String concat(String a, String b, String c, String d, String e) {
    return a + b + c + d + e;
  }
}
