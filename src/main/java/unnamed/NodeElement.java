/*
 * Element equal only to itself, with a constant hash of 234; create wraps this element in a
 * ConfigNode, and update changes nothing.
 */
package unnamed;

public final class NodeElement extends NodeElementBase {
    public ConfigNode node;
    public NodeConfig config;

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final int hashCode() {
        return 234;
    }

    @Override
    public final ElementNode create() {
        return new ConfigNode(this);
    }

    @Override
    public final void update(ElementNode node) {
    }
}
