package unnamed;

/** Stands in for Compose text's OffsetMapping.Identity. */
public enum DefaultLabelStyle {
    INSTANCE
}
