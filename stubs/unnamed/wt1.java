package unnamed;

/** Stands in for a Material icon getter, Icons.Outlined.StarOutline (art missing), and Kotlin's coerceIn (e). */
public final class wt1 {
    public static ImageVector j() {
        return ImageVector.placeholder("Outlined.StarOutline");
    }

    public static int e(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
