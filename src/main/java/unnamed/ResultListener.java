/*
 * Callback that receives one ConnectionStatus result.
 */
package unnamed;

public interface ResultListener {
    void onResult(ConnectionStatus result);
}
