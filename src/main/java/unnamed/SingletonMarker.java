/*
 * Marker key under which any two instances are equal; the hash comes from the class object, so all
 * instances share it.
 */
package unnamed;

import java.util.Objects;

public final class SingletonMarker implements MarkerKey {
    @Override
    public final boolean equals(Object other) {
        return other instanceof SingletonMarker;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(SingletonMarker.class);
    }
}
