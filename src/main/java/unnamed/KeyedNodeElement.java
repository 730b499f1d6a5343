/*
 * Node element keyed by a NodeKey; create and update both copy the key into a KeyedNode and fix
 * its weight at 1.0.
 */
package unnamed;

final class KeyedNodeElement extends NodeElementBase {
    public final NodeKey key;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof KeyedNodeElement)) {
            return false;
        } else {
            KeyedNodeElement element = (KeyedNodeElement) other;
            // Keys are compared by reference, not by equals.
            return this.key == element.key;
        }
    }

    @Override
    public final int hashCode() {
        // The hash adds the constant weight's bits, which fits equals comparing only the key; a
        // null key would throw here.
        return this.key.hashCode() * 31 + Float.floatToIntBits(1.0F);
    }

    @Override
    public final ElementNode create() {
        KeyedNode node = new KeyedNode();
        node.key = this.key;
        node.weight = 1.0F;
        return node;
    }

    @Override
    public final void update(ElementNode node) {
        KeyedNode keyed = (KeyedNode) node;
        keyed.key = this.key;
        keyed.weight = 1.0F;
    }

    public KeyedNodeElement(NodeKey key) {
        this.key = key;
    }
}
