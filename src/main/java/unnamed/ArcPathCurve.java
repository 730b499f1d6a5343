/*
 * Describes motion from one point to another over a progress range. The path is a quarter ellipse,
 * or a straight line for quadrant 3 or when either axis delta is near zero. The constructor picks
 * a direction sign from the quadrant code and the sign of the y delta. It then builds lengthTable,
 * which maps the fraction of arc length travelled to a fraction of the sweep angle, so equal
 * progress steps cover equal distance. Callers must call setProgress, which stores sinAngle and
 * cosAngle, before computeDx or computeDy. Those return the tangent scaled to scaledLength.
 */
package unnamed;

import java.util.Arrays;

public final class ArcPathCurve {
    public final float rangeEnd;
    public final float sign;
    public final float fromX;
    public final float fromY;
    public final float invRange;
    public final float[] lengthTable;
    public final float toX;
    public final float toY;
    public final float rangeStart;
    public final float dxScale;
    public final float dyScale;
    public final float originX;
    public final float originY;
    public final float arcLength;
    public final boolean isLinear;
    public final float scaledLength;
    /**
     * Written by setProgress and read by computeDx and computeDy, so their results always reflect
     * the last progress set.
     */
    public float sinAngle;
    public float cosAngle;

    public ArcPathCurve(int quadrant, float rangeStart, float rangeEnd, float originX, float originY, float targetX, float targetY) {
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.fromX = originX;
        this.fromY = originY;
        this.toX = targetX;
        this.toY = targetY;

        float deltaX = targetX - originX;
        float deltaY = targetY - originY;

        boolean flip = false;
        // Quadrant 1 always flips, 4 and 5 flip by the sign of deltaY, and 2, 3 and any other code
        // keep sign 1.
        switch (quadrant) {
            case 1:
                flip = true;
                break;
            case 2:
            case 3:
            default:
                break;
            case 4:
                flip = deltaY > 0.0f;
                break;
            case 5:
                flip = deltaY < 0.0f;
                break;
        }

        this.sign = flip ? -1.0f : 1.0f;
        // Equal rangeStart and rangeEnd give an infinite factor rather than an exception, since
        // this is float division.
        this.invRange = 1.0f / (rangeEnd - rangeStart);
        this.lengthTable = new float[101];

        boolean degenerate = quadrant == 3;
        // With a zero axis the tangent in computeDx could have zero length at one end of the
        // sweep, so near-flat cases take the straight branch.
        if (!degenerate && !(Math.abs(deltaX) < 0.001f) && !(Math.abs(deltaY) < 0.001f)) {
            this.dxScale = deltaX * this.sign;
            this.dyScale = deltaY * -this.sign;
            // Flipped curves anchor at (targetX, originY), the others at (originX, targetY).
            this.originX = flip ? targetX : originX;
            this.originY = flip ? originY : targetY;

            // Cumulative length of the quarter ellipse, sampled once per degree.
            float startY = originY - targetY;
            float prevX = 0.0f;
            float prevY = startY;
            float length = 0.0f;
            // The per-degree sums go into the shared array ByteUtils.curveLengths at indices 1 to
            // 90, so it holds the data of the last curved instance built.
            float[] table = ByteUtils.curveLengths;

            int step = 1;
            while (true) {
                // This is step degrees in radians, so step 45 gives about 0.785.
                double rad = (float) (step * 90.0 / 90.0 * 0.017453292519943295);
                float sy = (float) Math.sin(rad);
                float cx = (float) Math.cos(rad);
                float newX = sy * deltaX;
                float newY = cx * startY;
                // Each chord from the previous sample adds to the running length; the samples run
                // from (0, startY) at 0 degrees to (deltaX, 0) at 90.
                length += (float) Math.hypot(newX - prevX, newY - prevY);
                table[step] = length;
                if (step == 90) {
                    break;
                }
                step++;
                prevX = newX;
                prevY = newY;
            }

            this.arcLength = length;
            step = 1;
            while (true) {
                // Dividing by the total turns the sums into fractions, so index 90 becomes 1.
                table[step] /= length;
                if (step == 90) {
                    break;
                }
                step++;
            }

            // Inverse lookup: travelled fraction of the arc -> normalized angle.
            for (int idx = 0; idx < 101; idx++) {
                float ratio = (float) idx / 100.0f;
                // binarySearch returns the index on a hit, otherwise minus the insertion point
                // minus one.
                int searchIdx = Arrays.binarySearch(table, 0, 91, ratio);
                if (searchIdx >= 0) {
                    this.lengthTable[idx] = searchIdx / 90.0f;
                } else if (searchIdx == -1) {
                    this.lengthTable[idx] = 0.0f;
                } else {
                    int insertPoint = -searchIdx;
                    float lower = table[insertPoint - 2];
                    float upper = table[insertPoint - 1];
                    // Interpolates between the two bracketing degrees. If ratio 0.5 lies between
                    // table[44] and table[45], searchIdx is -46 and insertPoint is 46, so the
                    // result is (44 + fraction) / 90.
                    this.lengthTable[idx] = (insertPoint - 2 + (ratio - lower) / (upper - lower)) / 90.0f;
                }
            }

            this.scaledLength = this.arcLength * this.invRange;
            this.isLinear = false;
        } else {
            this.arcLength = (float) Math.hypot(deltaY, deltaX);
            this.scaledLength = this.arcLength * this.invRange;
            // The straight case reuses originX and originY as displacement per unit of progress
            // and leaves dxScale and dyScale NaN.
            this.originX = deltaX * this.invRange;
            this.originY = deltaY * this.invRange;
            this.dxScale = Float.NaN;
            this.dyScale = Float.NaN;
            this.isLinear = true;
        }
    }

    public final float computeDx() {
        float tx = this.dxScale * this.cosAngle;
        float ty = -this.dyScale * this.sinAngle;
        float mag = (float) Math.hypot(tx, ty);
        // Rescales the tangent so its length equals scaledLength; computeDy repeats this and
        // returns the other component.
        float norm = this.scaledLength / mag;
        return tx * this.sign * norm;
    }

    public final float computeDy() {
        float tx = this.dxScale * this.cosAngle;
        float ty = -this.dyScale * this.sinAngle;
        float mag = (float) Math.hypot(tx, ty);
        float norm = this.scaledLength / mag;
        return ty * this.sign * norm;
    }

    public final void setProgress(float progress) {
        // With sign -1, progress is measured back from rangeEnd, so the curve runs in reverse.
        float delta = this.sign == -1.0f ? this.rangeEnd - progress : progress - this.rangeStart;
        float t = delta * this.invRange;
        float mapped = 0.0f;
        if (!(t <= 0.0f)) {
            mapped = 1.0f;
            // Clamping at 0 and 1 keeps idx within 0 to 99, so idx + 1 never passes index 100.
            if (!(t >= 1.0f)) {
                float scaled = t * 100.0f;
                int idx = (int) scaled;
                float low = this.lengthTable[idx];
                float high = this.lengthTable[idx + 1];
                // Linear blend of neighbours: t = 0.255 gives scaled 25.5 and idx 25, which lands
                // halfway between entries 25 and 26.
                mapped = low + (high - low) * (scaled - idx);
            }
        }

        // The mapped fraction of a quarter turn becomes an angle from 0 to pi/2.
        float angle = mapped * ((float) Math.PI / 2f);
        this.sinAngle = (float) Math.sin(angle);
        this.cosAngle = (float) Math.cos(angle);
    }
}
