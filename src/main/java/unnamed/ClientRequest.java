/*
 * Base for a request tied to a client object, a request code and an extras Bundle; subclasses
 * supply deliver for a ConnectionStatus, and isComplete.
 */
package unnamed;

import android.os.Bundle;

public abstract class ClientRequest {

    public final com.google.android.gms.common.internal.a client;

    public final Bundle extras;
    public final int requestCode;

    public final com.google.android.gms.common.internal.a clientSnapshot;

    public Boolean pending;
    public boolean delivered;

    public abstract void deliver(ConnectionStatus result);

    public abstract boolean isComplete();

    public ClientRequest(com.google.android.gms.common.internal.a client, int notificationId, Bundle extras) {
        this.client = client;
        // clientSnapshot holds the same reference as client.
        this.clientSnapshot = client;
        // A new request starts with pending TRUE and delivered false, and both fields stay
        // mutable.
        this.pending = Boolean.TRUE;
        this.delivered = false;
        this.requestCode = notificationId;
        this.extras = extras;
    }

}
