package unnamed;

/** Stands in for a Material icon getter, Icons.AutoMirrored.Outlined.Send (art missing). */
public final class ov1 {
    public static bv0 i() {
        return bv0.placeholder("AutoMirrored.Outlined.Send");
    }
}
