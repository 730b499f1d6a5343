package unnamed;

import java.util.ArrayList;

/** Stands in for Compose's ImageVector.Builder: collects filled paths under a name; zu0 is its short-named form. */
public class VectorBuilder {
    public final String name;
    private final ArrayList paths = new ArrayList();

    public VectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int mask) {
        this.name = name;
    }

    /** One filled path: its nodes and its brush. */
    public static void addPath(VectorBuilder builder, ArrayList nodes, SolidBrush fill) {
        builder.paths.add(new Object[]{nodes, fill});
    }

    public final VectorIcon build() {
        return new VectorIcon(name, new ArrayList(paths));
    }
}
