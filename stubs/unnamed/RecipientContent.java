package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Stands in for Material3's fade-in/fade-out item content: the children (a composable Function2)
 * show while item is the holder's current key; an item that has left shows nothing.
 */
public final class RecipientContent implements Function3 {
    private final Recipient item;
    private final RecipientHolder holder;

    public RecipientContent(Recipient item, Recipient current, RecipientHolder holder, String paneTitle) {
        this.item = item;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object children, Object composer, Object changed) {
        boolean visible = ComposeUtils.equal(item, holder.current);
        ((Toggle) composer).startReplaceGroup(visible ? 1 : 0);
        if (visible) {
            Lambdas.invoke2(children, composer, 0);
        }
        ((Toggle) composer).endReplaceGroup(false);
        return kotlin.Unit.INSTANCE;
    }
}
