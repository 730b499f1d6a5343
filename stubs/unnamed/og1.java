package unnamed;

/** Stands in for Compose's Color(Long) factory: packs an ARGB value as an sRGB colour. */
public final class og1 {
    public static long c(long argb) {
        return argb << 32;
    }

    /** jsoup's NodeTraversor.traverse, for the cleaner's visitor. */
    public static void K(fx0 visitor, jb0 root) {
        visitor.run();
    }
}
