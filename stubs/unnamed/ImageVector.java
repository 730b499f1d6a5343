package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Compose's ImageVector: a named icon with its filled paths. Icons whose art is
 * missing are made by {@link #placeholder}, one solid square; Icon shows an icon as a plain shape.
 */
public class ImageVector {
    public final String name;
    public final List paths;

    public ImageVector(String name, List paths) {
        this.name = name;
        this.paths = paths;
    }

    public static VectorIcon placeholder(String name) {
        PathRecorder square = new PathRecorder((byte) 11);
        square.moveTo(4.0f, 4.0f).horizontalLineTo(20.0f).verticalLineTo(20.0f).horizontalLineTo(4.0f).close();
        VectorBuilder builder = new VectorBuilder(name, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        VectorBuilder.addPath(builder, square.nodes, new SolidBrush(ColorValues.black));
        return builder.build();
    }
}
