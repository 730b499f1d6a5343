package unnamed;

/** Stands in for a Material icon getter, Icons.AutoMirrored.Outlined.Send (art missing). */
public final class ov1 {
    public static ImageVector i() {
        return ImageVector.placeholder("AutoMirrored.Outlined.Send");
    }
}
