/*
 * Packs the arc as SVG command 'a', flags as 0/1.
 */
package unnamed;

/** Stands in for Compose's PathNode.RelativeArcTo. */
public final class ex1 extends PathNode {
    public ex1(float rx, float ry, float rotation, boolean large, boolean sweep, float dx, float dy) {
        super('a', rx, ry, rotation, large ? 1 : 0, sweep ? 1 : 0, dx, dy);
    }
}
