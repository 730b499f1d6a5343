/*
 * Wraps one string as a value key: equality and hash code follow the string alone, and toString
 * shows it as OpaqueKey(key=...).
 */
package unnamed;

public final class OpaqueKey {

    public final String key;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OpaqueKey)) {
            return false;
        }
        // A null key here throws NullPointerException.
        return this.key.equals(((OpaqueKey) other).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return "OpaqueKey(key=" + this.key + ')';
    }

    public OpaqueKey(String key) {
        this.key = key;
    }

}
