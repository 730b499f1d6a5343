package unnamed;

import android.content.Context;

/** Stands in for androidx.window's DensityCompatHelper: a context's display density. */
public interface DensityProvider {
    float getDensity(Context context);
}
