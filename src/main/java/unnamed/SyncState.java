/*
 * Wraps a byte whose text is IN_PROGRESS for 0 and SUCCESS for any other value.
 */
package unnamed;

public final class SyncState extends gc3 {
    public final byte value;

    public SyncState(byte b) {
        super();
        this.value = b;
    }

    @Override
    public final String toString() {
        return switch (value) {
            case 0 -> "IN_PROGRESS";
            default -> "SUCCESS";
        };
    }
}
