package unnamed;

import java.util.ArrayList;

/** VectorBuilder under the short member names some callers use. */
public final class zu0 extends VectorBuilder {
    public zu0(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int mask) {
        super(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, mask);
    }

    public static void a(zu0 builder, ArrayList nodes, im2 fill) {
        addPath(builder, nodes, fill);
    }

    public final ImageVector b() {
        return build();
    }
}
