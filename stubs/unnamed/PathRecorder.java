package unnamed;

import java.util.ArrayList;

/** Stands in for Compose's PathBuilder: records path commands as nodes; lg3 is its short-named form. */
public class PathRecorder {
    public final ArrayList nodes = new ArrayList(32);

    public PathRecorder(byte kind) {
    }

    /**
     * Adds plain PathNode objects, where Compose's PathBuilder adds PathNode.MoveTo, LineTo and
     * the like, so instanceof checks against PathMoveTo or PathLineTo fail.
     */
    private PathRecorder add(char command, float... args) {
        nodes.add(new PathNode(command, args));
        return this;
    }

    public final PathRecorder moveTo(float x, float y) { return add('M', x, y); }
    public final PathRecorder lineTo(float x, float y) { return add('L', x, y); }
    public final PathRecorder lineToRelative(float dx, float dy) { return add('l', dx, dy); }
    public final PathRecorder horizontalLineTo(float x) { return add('H', x); }
    public final PathRecorder horizontalLineToRelative(float dx) { return add('h', dx); }
    public final PathRecorder verticalLineTo(float y) { return add('V', y); }
    public final PathRecorder verticalLineToRelative(float dy) { return add('v', dy); }
    public final PathRecorder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) { return add('C', x1, y1, x2, y2, x3, y3); }
    public final PathRecorder curveToRelative(float x1, float y1, float x2, float y2, float x3, float y3) { return add('c', x1, y1, x2, y2, x3, y3); }
    public final PathRecorder reflectiveCurveTo(float x1, float y1, float x2, float y2) { return add('S', x1, y1, x2, y2); }
    public final PathRecorder reflectiveCurveToRelative(float x1, float y1, float x2, float y2) { return add('s', x1, y1, x2, y2); }
    public final PathRecorder close() {
        nodes.add(PathNode.c);
        return this;
    }
}
