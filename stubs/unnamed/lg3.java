package unnamed;

/** PathRecorder under the short member names some callers use; f is its node list. */
public final class lg3 extends PathRecorder {
    /** The node list; as jsoup's Cleaner (no-arg form) the safelist. */
    public Object f = nodes;

    public lg3() {
        super((byte) 0);
    }

    public lg3(byte kind) {
        super(kind);
    }

    public final void r(float x, float y) { moveTo(x, y); }
    public final void p(float x, float y) { lineTo(x, y); }
    public final void q(float dx, float dy) { lineToRelative(dx, dy); }
    public final void n(float x) { horizontalLineTo(x); }
    public final void o(float dx) { horizontalLineToRelative(dx); }
    public final void x(float y) { verticalLineTo(y); }
    public final void y(float dy) { verticalLineToRelative(dy); }
    public final void k(float x1, float y1, float x2, float y2, float x3, float y3) { curveTo(x1, y1, x2, y2, x3, y3); }
    public final void l(float x1, float y1, float x2, float y2, float x3, float y3) { curveToRelative(x1, y1, x2, y2, x3, y3); }
    public final void t(float x1, float y1, float x2, float y2) { reflectiveCurveTo(x1, y1, x2, y2); }
    public final void u(float x1, float y1, float x2, float y2) { reflectiveCurveToRelative(x1, y1, x2, y2); }
    public final void j() { close(); }
}
