/*
 * Draws a Remove button whose click takes this chip's item out of the view model's attachment
 * state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Kind 3: an attachment chip's remove button. */
public final class RemoveLambda extends FormLambda {
    public final DraftComposeViewModel viewModel;
    public final AttachmentItem item;
    public final byte kind;

    public RemoveLambda(DraftComposeViewModel viewModel, AttachmentItem item, byte kind) {
        this.viewModel = viewModel;
        this.item = item;
        this.kind = kind;
    }

    @Override
    void compose(Toggle composer) {
        IconButtons.IconButton((kotlin.jvm.functions.Function2) (c, changed) -> {
            Nodes.text((Composer) c, Mod.EMPTY, "Remove", 0L, 0f, false, 1);
            return kotlin.Unit.INSTANCE;
        }, (kotlin.jvm.functions.Function0) () -> {
            // The state's list is copied and the new list is set, so the state gets a new value
            // rather than a changed one. remove drops only the first equal item: removing a from
            // [a, b, a] leaves [b, a].
            List<AttachmentItem> items = new ArrayList<>(viewModel.getAttachmentsState().getValue());
            items.remove(item);
            viewModel.getAttachmentsState().setValue(items);
            return kotlin.Unit.INSTANCE;
        }, null, null, true, null, null, composer, 0, 0);
    }
}
