package unnamed;

/** PathDefaults.fillType under its short name. */
public final class z63 {
    public static final int a = PathDefaults.fillType;
}
