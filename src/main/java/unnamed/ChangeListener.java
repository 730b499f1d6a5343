/*
 * Callback taking a ChangeSource and a boolean value.
 */
package unnamed;

public interface ChangeListener {
    void onChanged(ChangeSource source, boolean value);
}
