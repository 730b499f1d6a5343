package unnamed;

import android.content.Context;

/** Stands in for androidx.window's WindowMetricsCalculator: a context's window bounds and density. */
public interface BoundsProvider {
    DisplayBounds createDisplayBounds(Context context, DensityProvider densityProvider);
}
