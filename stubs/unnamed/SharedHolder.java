package unnamed;

/** A singleton PolicyHolder creates (no member is called). */
public final class SharedHolder {
}
