/*
 * Forwards Composer-named group, node and locals calls to base-class methods.
 */
package unnamed;

/** Stands in for the composer under the names MailboxScreen and SegmentedControlContent use. */
public abstract class UiComposer extends ln {
    public boolean inserting;
    public long compoundKeyHash;

    protected UiComposer(ComposeHostView host) {
        super(host);
    }

    public final void startReplaceableGroup(int key) {
        startGroup(key);
    }

    public final void startNode() {
        startNodeGroup();
    }

    public final void createNode(Object factory) {
        createNodeView(factory);
    }

    public final void useNode() {
        useNodeView();
    }

    public final LocalsMap currentLocals() {
        return locals();
    }
}
