/*
 * A BinderStub subclass that only passes its three constructor arguments upward.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy extends BinderStub {
    public ServiceBinderProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
