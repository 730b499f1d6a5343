/*
 * Composes a box-layout node tagged "Container" and renders the given content inside it. The
 * node's modifier is built from a property view of the state holder, the pane navigator and the
 * column alignment. When shouldCompose returns false, skipCurrentGroup runs instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmailContentLambda implements Function2 {
    public final StateHolder stateHolder;
    public final EmailViewModel viewModel;
    public final PaneNavigator navigator;
    public final ComposeState content;

    public EmailContentLambda(StateHolder stateHolder, EmailViewModel viewModel, PaneNavigator navigator, ComposeState content) {
        this.stateHolder = stateHolder;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Toggle composer = (Toggle) obj;
        int changed = ((Number) obj2).intValue();
        // The second argument is false only when changed & 3 equals 2, that is, bit 2 set and bit
        // 1 clear.
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            ChainableModifier container = Tags.withTag(PointerScope.INSTANCE, "Container");
            // Wraps the holder's getValue as a property object, which is handed to the modifier
            // lambda.
            StateProperty valueProperty = new StateProperty(this.stateHolder, StateHolder.class, "value", "getValue()Ljava/lang/Object;", 0);
            UiSupport.checkNotNull(this.viewModel);
            AlignmentValue alignment = LayoutKeys.columnAlignment;
            ChainableModifier emailContentPaneModifier = ModifierChains.chain(container, new ModifierLambda(valueProperty, this.navigator, alignment, (byte) 19));
            LayoutPolicy emailContentPaneRowPolicy = Boxes.measurePolicy(LayoutKeys.boxAlignment, true);
            int keyHash = Long.hashCode(composer.keyHash);
            LocalMap localMap = composer.localMap();
            ChainableModifier materialized = UiKit.materialize(composer, emailContentPaneModifier);
            NodeFactories.instance.getClass();
            composer.beginNode();
            if (composer.isInserting) {
                composer.insertNode(NodeConstructors.create);
            } else {
                composer.reuseNode();
            }
            Updaters.set(LayoutKeys.setPolicy, composer, emailContentPaneRowPolicy);
            Updaters.set(LayoutKeys.setLocalMap, composer, localMap);
            // The key hash is written only on first insertion or when it differs from the value
            // stored in the next slot.
            if (composer.isInserting || !ComposeUtils.sameValue(composer.nextSlotValue(), keyHash)) {
                StringFormat.updateKeyHash(keyHash, composer, keyHash, LayoutKeys.setKeyHash);
            }
            Updaters.set(LayoutKeys.setModifier, composer, materialized);
            // The content is rendered after the node's policy, locals, key hash and modifier have
            // been set.
            StringFormat.renderContent(0, this.content, composer, true);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
