package unnamed;

/** Stands in for navigation's argument-type check that has no type to compare here. */
public final class NavErrors {
  private NavErrors() {}

  public static void unexpected() {
    throw new IllegalStateException("Route arguments carry no declared type");
  }
}
