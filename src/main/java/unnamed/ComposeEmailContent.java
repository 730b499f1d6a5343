/*
 * Renders the compose-email screen as the body of a scaffold. It draws one scrollable column, at
 * most 900 wide, holding an optional demo notice, an optional alert-colored line from the subject
 * holder, From, To, Cc and Bcc rows with recipient suggestions, an action row, attachment chips
 * and the message body. Values come from the StateHolder fields when render runs. Edits go back to
 * the view model through lambdas that are either remembered by key or cached in composer slots.
 * The toTag holder picks which field shows suggestions, and it is also handed to the field, action
 * and body-focus lambdas.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * The constructor sets every field once, and only render reads them, so the screen shows whatever
 * each holder holds when render runs.
 */
public final class ComposeEmailContent implements ScreenContent {
    public final boolean isDemoMode;
    public final DraftComposeViewModel viewModel;
    public final StateHolder subject;
    public final StateHolder toRecipients;
    public final StateHolder onRecipientsChanged;
    public final StateHolder fromAddress;
    /**
     * Boolean holder that on its own reveals the Cc and Bcc rows; it is also passed to the To
     * row's label lambda.
     */
    public final StateHolder toValid;
    public final StateHolder ccText;
    public final StateHolder bccText;
    public final FocusManager focusManager;
    public final StateHolder toText;
    /**
     * String holder that render compares with "to", "cc" and "bcc" to choose which suggestion list
     * appears; it is also passed to the To, Cc, Bcc, action and body-focus lambdas.
     */
    public final StateHolder toTag;
    public final StateHolder suggestions;
    public final StateHolder sendAction;
    public final StateHolder attachments;
    public final StateHolder bodyText;

    public ComposeEmailContent(boolean isDemoMode, DraftComposeViewModel viewModel, StateHolder subject, StateHolder toRecipients, StateHolder onRecipientsChanged, StateHolder fromAddress, StateHolder toValid, StateHolder ccText, StateHolder bccText, FocusManager focusManager, StateHolder toText, StateHolder toTag, StateHolder suggestions, StateHolder sendAction, StateHolder attachments, StateHolder bodyText) {
        this.isDemoMode = isDemoMode;
        this.viewModel = viewModel;
        this.subject = subject;
        this.toRecipients = toRecipients;
        this.onRecipientsChanged = onRecipientsChanged;
        this.fromAddress = fromAddress;
        this.toValid = toValid;
        this.ccText = ccText;
        this.bccText = bccText;
        this.focusManager = focusManager;
        this.toText = toText;
        this.toTag = toTag;
        this.suggestions = suggestions;
        this.sendAction = sendAction;
        this.attachments = attachments;
        this.bodyText = bodyText;
    }

    @Override
    public final Object render(Object obj, Object obj2, Object obj3) {
        ScaffoldPadding scope = (ScaffoldPadding) obj;
        Toggle composer = (Toggle) obj2;
        // obj3 carries change bits from the caller. When neither bit 2 nor bit 4 is set, the
        // scope's change state is computed here: 4 when it changed, 2 when not.
        int changed = (Integer) obj3;
        scope.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.hasChanged(scope) ? 4 : 2;
        }
        // The second argument is false only when changed & 19 equals 18, that is, bits 2 and 16
        // set and bit 1 clear. When shouldCompose returns false, skipCurrentGroup runs instead of
        // the body.
        if (composer.shouldCompose(changed & 1, (changed & 19) != 18)) {
            PointerScope pointerScope = PointerScope.INSTANCE;
            // Chained inside out: the scope modifier, then content padding and full width, then
            // vertical scroll with a remembered scroll state, and finally the 900 maximum width on
            // top.
            ChainableModifier widthModifier = Sizes.widthAtMost(Scrolling.verticalScroll(ComposeUtils.withPadding(UiKit.scopeModifier(pointerScope, scope), ComposeUtils.contentPadding).combine(Sizes.fillWidth), Scrolling.rememberScroll(composer)), 900.0F);
            ColumnPolicy columnMeasurePolicy = Columns.measurePolicy(LayoutKeys.columnAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.keyHash);
            LocalMap localMap = composer.localMap();
            ChainableModifier materialized = UiKit.materialize(composer, widthModifier);
            NodeFactories.instance.getClass();
            // A node is inserted on first composition and reused afterwards. Its policy, locals,
            // key hash and modifier are then written, and the finishGroup(true) at the end of the
            // branch closes this node.
            composer.beginNode();
            if (composer.isInserting) {
                composer.insertNode(NodeConstructors.create);
            } else {
                composer.reuseNode();
            }
            Updaters.set(LayoutKeys.setPolicy, composer, columnMeasurePolicy);
            Updaters.set(LayoutKeys.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Updaters.set(LayoutKeys.setKeyHash, composer, keyHashValue);
            Updaters.markUpdated(composer);
            Updaters.set(LayoutKeys.setModifier, composer, materialized);
            // The else branch opens and closes an empty replace group, so the group structure has
            // an entry whichever value isDemoMode has.
            if (this.isDemoMode) {
                composer.beginReplaceGroup(-1739694872);
                String string = "Demo mode: sending only simulates delivery.";
                // The notice uses the palette's hint color and the small text style, both read
                // from composition locals.
                Texts.text(string, UiKit.padHorizontal(pointerScope, 16.0f, 0.0f, 2), ((Palette) composer.readLocal(PaletteLocals.current)).hintColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.readLocal(TypeLocals.current)).smallStyle, composer, 54, 0, 131064);
                composer.finishGroup(false);
            } else {
                composer.beginReplaceGroup(1904220252);
                composer.finishGroup(false);
            }
            // A null value draws nothing. Any other string is drawn in the palette's alert color
            // with padSymmetric(16, 8).
            String subject = (String) this.subject.getValue();
            if (subject == null) {
                composer.beginReplaceGroup(1904243904);
                composer.finishGroup(false);
            } else {
                composer.beginReplaceGroup(1904243905);
                long color = ((Palette) composer.readLocal(PaletteLocals.current)).alertColor;
                Texts.text(subject, UiKit.padSymmetric(pointerScope, 16.0f, 8.0f), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                composer.finishGroup(false);
            }
            ComposeState fromAction;
            // The From row gets an action lambda only when the recipients list holds two or more
            // entries; with zero or one entry it gets null. The list itself must not be null,
            // because size is called on it directly.
            if (((List) this.toRecipients.getValue()).size() > 1) {
                composer.beginReplaceGroup(-1739681775);
                fromAction = ComposableLambdas.rememberLambda(168354895, new GroupLambda(this.viewModel, this.onRecipientsChanged, this.toRecipients), composer);
                composer.finishGroup(false);
            } else {
                composer.beginReplaceGroup(1904826487);
                composer.finishGroup(false);
                fromAction = null;
            }
            UiKit.labeledRow("From", fromAction, ComposableLambdas.rememberLambda(1186021597, new FieldLambda(this.fromAddress, (byte) 2), composer), composer, 390, 0);
            // A single InputOptions instance is shared by the To, Cc and Bcc fields.
            InputOptions inputOptions = new InputOptions(123);
            // Example: toValid false, Cc empty and Bcc "x" gives true, so rows that already hold
            // text stay visible even while toValid is false.
            boolean showCcAndBccFields = ((Boolean) this.toValid.getValue()).booleanValue() || ((String) this.ccText.getValue()).length() > 0 || ((String) this.bccText.getValue()).length() > 0;
            ComposeState toLabel = ComposableLambdas.rememberLambda(283433195, new CcToggleLambda(this.toValid, showCcAndBccFields), composer);
            ComposeState toField = ComposableLambdas.rememberLambda(118413460, new RecipientFieldLambda(this.viewModel, this.focusManager, inputOptions, this.toText, this.toTag, (byte) 2), composer);
            UiKit.labeledRow("To", toLabel, toField, composer, 438, 0);
            // The suggestion handler lives in a slot and is rebuilt only when the view-model
            // instance changes or the slot is empty. The Cc and Bcc blocks below repeat this with
            // their own text and handler mode.
            if (ComposeUtils.sameValue((String) this.toTag.getValue(), "to")) {
                composer.beginReplaceGroup(-1739644545);
                List recipientSuggestions = (List) this.suggestions.getValue();
                String query = (String) this.toText.getValue();
                boolean invalidate = composer.hasChangedInstance(this.viewModel);
                Object it = composer.nextSlotValue();
                if (invalidate || it == Composers.EMPTY) {
                    it = new ChangeLambda(this.viewModel, (byte) 1);
                    composer.storeSlotValue(it);
                }
                UiKit.suggestionList(recipientSuggestions, query, (SelectionHandler) it, composer, 0);
            } else {
                composer.beginReplaceGroup(1905648732);
            }
            // Closes whichever replace group the if or the else branch opened.
            composer.finishGroup(false);
            // This outer group wraps both rows and their nested suggestion groups, so it needs its
            // own finishGroup after the Bcc suggestion group is closed.
            if (showCcAndBccFields) {
                composer.beginReplaceGroup(1905689063);
                CopyFieldLambda ccField = new CopyFieldLambda(this.viewModel, inputOptions, this.ccText, this.toTag, (byte) 0);
                UiKit.labeledRow("Cc", null, ComposableLambdas.rememberLambda(-1030768720, ccField, composer), composer, 390, 2);
                if (ComposeUtils.sameValue((String) this.toTag.getValue(), "cc")) {
                    composer.beginReplaceGroup(-1739636065);
                    List recipientSuggestions = (List) this.suggestions.getValue();
                    String query = (String) this.ccText.getValue();
                    boolean invalidate = composer.hasChangedInstance(this.viewModel);
                    Object it = composer.nextSlotValue();
                    if (invalidate || it == Composers.EMPTY) {
                        it = new ChangeLambda(this.viewModel, (byte) 2);
                        composer.storeSlotValue(it);
                    }
                    UiKit.suggestionList(recipientSuggestions, query, (SelectionHandler) it, composer, 0);
                } else {
                    composer.beginReplaceGroup(1905911612);
                }
                composer.finishGroup(false);
                CopyFieldLambda bccField = new CopyFieldLambda(this.viewModel, inputOptions, this.bccText, this.toTag, (byte) 1);
                UiKit.labeledRow("Bcc", null, ComposableLambdas.rememberLambda(-1477675801, bccField, composer), composer, 390, 2);
                if (ComposeUtils.sameValue((String) this.toTag.getValue(), "bcc")) {
                    composer.beginReplaceGroup(-1739628223);
                    List recipientSuggestions = (List) this.suggestions.getValue();
                    String query = (String) this.bccText.getValue();
                    boolean invalidate = composer.hasChangedInstance(this.viewModel);
                    Object it = composer.nextSlotValue();
                    if (invalidate || it == Composers.EMPTY) {
                        it = new ChangeLambda(this.viewModel, (byte) 3);
                        composer.storeSlotValue(it);
                    }
                    UiKit.suggestionList(recipientSuggestions, query, (SelectionHandler) it, composer, 0);
                } else {
                    composer.beginReplaceGroup(1906156636);
                }
                composer.finishGroup(false);
                composer.finishGroup(false);
            } else {
                composer.beginReplaceGroup(1906170524);
                composer.finishGroup(false);
            }
            // The action row has no label and no label action; it receives the view model,
            // sendAction and toTag.
            UiKit.labeledRow(null, null, ComposableLambdas.rememberLambda(1608982165, new ActionLambda(this.viewModel, this.sendAction, this.toTag), composer), composer, 390, 2);
            // The loop sits inside one replace group, so a changing number of attachments stays
            // contained in it.
            composer.beginReplaceGroup(-1739617448);
            for (AttachmentItem attachment : (List<AttachmentItem>) this.attachments.getValue()) {
                ChainableModifier itemModifier = UiKit.padHorizontal(pointerScope, 16.0f, 0.0f, 2);
                // Each chip reads its own next slot, and the no-op click handler is created only
                // when that slot is empty.
                Object onClick = composer.nextSlotValue();
                if (onClick == Composers.EMPTY) {
                    onClick = new NoOpLambda((byte) 23);
                    composer.storeSlotValue(onClick);
                }
                Chips.chip((ClickCallback) onClick, ComposableLambdas.rememberLambda(-1040995669, new AttachmentLambda(attachment, (byte) 0), composer), itemModifier, false, ComposableLambdas.rememberLambda(1022035375, new RemoveLambda(this.viewModel, attachment, (byte) 3), composer), null, null, null, null, composer, 197046, 2008);
            }
            composer.finishGroup(false);
            String bodyText = (String) this.bodyText.getValue();
            // Same caching rule as the suggestion handlers: the body handler is rebuilt when the
            // view-model instance changes.
            boolean invalidateBody = composer.hasChangedInstance(this.viewModel);
            Object value = composer.nextSlotValue();
            if (invalidateBody || value == Composers.EMPTY) {
                value = new ChangeLambda(this.viewModel, (byte) 0);
                composer.storeSlotValue(value);
            }
            SelectionHandler onValueChange = (SelectionHandler) value;
            // heightIn receives 240 as the lower bound and NaN as the upper bound, and then 16
            // padding is applied on every side.
            ChainableModifier bodyModifier = UiKit.padAll(Sizes.heightIn(Sizes.fill, 240.0f, Float.NaN), 16.0f);
            // The focus handler has no invalidation key, so once it is stored it is reused; it
            // captures the toTag holder itself, not the holder's value.
            Object onFocus = composer.nextSlotValue();
            if (onFocus == Composers.EMPTY) {
                onFocus = new FocusLambda(this.toTag, (byte) 4);
                composer.storeSlotValue(onFocus);
            }
            UiKit.textArea(bodyText, onValueChange, "Message body", bodyModifier, null, false, "Compose email", (SelectionHandler) onFocus, composer, 14159232, 48);
            composer.finishGroup(true);
        } else {
            composer.skipCurrentGroup();
        }
        // Returns Unit from both the composed branch and the skipped branch.
        return Unit.INSTANCE;
    }
}
