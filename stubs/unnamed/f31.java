package unnamed;

/** Stands in for Compose's LayoutDirection (renamed). */
public enum f31 {
    Ltr, Rtl
}
