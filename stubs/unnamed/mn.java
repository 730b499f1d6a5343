package unnamed;

/** Stands in for foundation's Modifier.background(color, shape) (renamed). */
public final class mn {
    public static ci1 h(Object modifier, long color, Object shape) {
        return Mod.background(modifier, color);
    }
}
