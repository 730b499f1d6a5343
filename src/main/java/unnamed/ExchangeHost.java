/*
 * Callbacks for a failed call, cancelling, the target and retiring.
 */
package unnamed;

import java.io.IOException;

public interface ExchangeHost {
    void onFailure(g52 call, IOException exception);

    void cancel();

    n92 target();

    void retire();
}
