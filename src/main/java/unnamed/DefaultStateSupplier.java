/*
 * Supplies one fixed value chosen by a byte kind set at construction. invoke() switches on the
 * kind and returns a new object, a static field's value, Unit or null. Kinds 0 to 14 each have a
 * branch, and any other kind throws IllegalStateException, including the 15 set by the Worker
 * constructor. The kind is final, so an instance takes the same branch on every call.
 */
package unnamed;

import androidx.work.Worker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultStateSupplier implements Function0 {
    /**
     * Selects the branch in invoke(): values 0 to 14 give a result and anything else throws.
     */
    public final byte kind;

    /**
     * The worker is ignored. Kind 15 falls to the default branch, so invoke() on an instance built this
     * way always throws IllegalStateException.
     */
    public DefaultStateSupplier(Worker worker) {
        this.kind = 15;
    }

    /**
     * No range check happens here, so an out-of-range byte fails only when invoke() runs.
     */
    public DefaultStateSupplier(byte b) {
        this.kind = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // A null return is a normal result for kinds 2, 7 and 8, and kinds 5 and 14 return
        // Unit.INSTANCE.
        switch (kind) {
            case 0:
                return new sc2(0);
            case 1:
                return new gg2(1L);
            case 2:
                return null;
            case 3:
                return new ig2();
            case 4:
                return new MaterialShapes();
            case 5:
                return unit;
            case 6:
                return new Dp(0.0f);
            case 7:
                return null;
            case 8:
                return null;
            case 9:
                // Kinds 9 and 12 return the value of a static field instead of building a new
                // object.
                return w43.a;
            case 10:
                // Kinds 10 and 11 build equal values, each a new oy0 from 0L.
                return new oy0(0L);
            case 11:
                return new oy0(0L);
            case 12:
                return z30.a;
            case 13:
                // Kind 13 reads fifteen static styles and passes the same fifteen, in the same
                // order, twice to the s43 constructor.
                ww2 displayLarge = v43.d;
                ww2 displayMedium = v43.e;
                ww2 displaySmall = v43.f;
                ww2 headlineLarge = v43.g;
                ww2 headlineMedium = v43.h;
                ww2 headlineSmall = v43.i;
                ww2 titleLarge = v43.m;
                ww2 titleMedium = v43.n;
                ww2 titleSmall = v43.o;
                ww2 bodyLarge = v43.a;
                ww2 bodyMedium = v43.b;
                ww2 bodySmall = v43.c;
                ww2 labelLarge = v43.j;
                ww2 labelMedium = v43.k;
                ww2 labelSmall = v43.l;
                return new s43(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall, displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall);
            case 14:
                return unit;
            // Reached for 15 and for every other byte outside 0 to 14, negative values included.
            default:
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
        }
    }
}
