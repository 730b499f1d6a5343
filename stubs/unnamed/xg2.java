package unnamed;

/** Stands in for Compose UI's SemanticsPropertiesKt (renamed): d sets the content description. */
public final class xg2 {
    public static void d(zg2 receiver, String description) {
        receiver.contentDescription = description;
    }
}
