/*
 * Links a qh callback to a handler kept by the manager. f posts an h40 task holding this callback
 * and the result to manager.m. deliver looks up the handler for key in manager.j and passes it the
 * result, doing nothing when none is found.
 */
package unnamed;

import java.util.Set;

public final class ConnectionCallback implements qh {
    public final dp0 manager;
    public ju0 accessor;
    public Set scopes;
    public boolean connected;
    public final rd client;
    public final de key;

    public ConnectionCallback(dp0 manager, rd client, de key) {
        this.manager = manager;
        this.accessor = null;
        this.scopes = null;
        this.connected = false;
        this.client = client;
        this.key = key;
    }

    public final void deliver(nx result) {
        dp0 manager = this.manager;
        ke3 handler = (ke3) manager.j.get(this.key);
        if (handler != null) {
            handler.p(result);
        }
    }

    @Override // unnamed.qh
    public final void f(nx result) {
        this.manager.m.post(new h40(this, result, (byte) 10));
    }
}
