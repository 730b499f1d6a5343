/*
 * Moves colors and blend modes between Android Paint objects and the program's long color
 * encoding, whose low six bits carry a color-space id.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintColorHelper {
	public static final PaintColorHelper a = new PaintColorHelper();

	// Color space ids from 16 upward are shifted by one; lower ids are returned unchanged.
	public final long a(Paint paint) {
		int reference = BoxedColor.h;
		long colorLong = paint.getColorLong();
		long colorSpaceId = 0x3fL & colorLong;
		if (colorSpaceId < 16L) {
			return colorLong;
		}

		// Clears the six id bits and writes the id plus one. For example, id 20 becomes 21 and the
		// upper bits are kept.
		return colorLong & ~0x3fL | colorSpaceId + 1L;
	}

	public final void b(Paint paint, int blendMode) {
		paint.setBlendMode(g43.E(blendMode));
	}

	public final void c(Paint paint, long color) {
		int colorSpaceId = (int) (0x3fL & color);
		// A color in any of the three listed gr spaces is first converted to gr.e before mn.a0
		// produces the value given to setColor.
		paint.setColor(colorSpaceId != gr.x.c && colorSpaceId != gr.s.c && colorSpaceId != gr.t.c ? mn.a0(color) : mn.a0(BoxedColor.a(color, gr.e)));
	}
}
