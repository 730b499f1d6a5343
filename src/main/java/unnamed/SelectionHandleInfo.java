/*
 * Value holding a selection handle's kind, packed position, anchor and visibility, with
 * field-by-field equality, hashing and a readable string form.
 */
package unnamed;

public final class SelectionHandleInfo {

    public final HandleKind handle;
    public final long position;

    public final HandleAnchor anchor;
    public final boolean isVisible;

    public SelectionHandleInfo(HandleKind handle, long position, HandleAnchor anchor, boolean isVisible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.isVisible = isVisible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SelectionHandleInfo)) {
            return false;
        } else {
            SelectionHandleInfo info = (SelectionHandleInfo) other;
            // handle and anchor are compared by reference, and position through
            // PackedOffset.equalsPacked.
            if (this.handle == info.handle && PackedOffset.equalsPacked(this.position, info.position) && this.anchor == info.anchor && this.isVisible == info.isVisible) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order handle, position, anchor, visibility with multiplier 31,
        // and HashMix.mixLong mixes in the packed position.
        int result = HashMix.mixLong(this.handle.hashCode() * 31, 31, this.position);
        result = (this.anchor.hashCode() + result) * 31;
        return Boolean.hashCode(this.isVisible) + result;
    }

    @Override
    public final String toString() {
        // The position is shown through PackedOffset.describe rather than as the raw long.
        String positionText = PackedOffset.describe(this.position);
        return "SelectionHandleInfo(handle=" + this.handle + ", position=" + positionText + ", anchor=" + this.anchor + ", visible=" + this.isVisible + ")";
    }
}
