/*
 * Each callback writes one boolean into the app's onlineState, so readers of that state follow the
 * default network.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.dradetra.DradeTraApp;

/** Kind 2, the only one built, keeps DradeTraApp's online state current with the default network. */
public final class NetworkCallback extends ConnectivityManager.NetworkCallback {
    private final DradeTraApp app;

    public NetworkCallback(DradeTraApp app, byte kind) {
        this.app = app;
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities caps) {
        // A capability change sets true only while the network reports internet capability; a
        // network without it sets false.
        app.onlineState.update(null, caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET));
    }

    @Override
    public void onLost(Network network) {
        // A lost network always sets false.
        app.onlineState.update(null, false);
    }
}
