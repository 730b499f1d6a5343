package unnamed;

/** Stands in for Compose's LayoutDirection (renamed). */
public enum LayoutDirection {
    Ltr, Rtl
}
