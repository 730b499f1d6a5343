/*
 * Runs one of six UI bodies chosen by switching_field, each casting firstArg, secondArg and
 * thirdArg to the state it needs and reading the Toggle and change bits from invoke's arguments: a
 * boxed text field with an optional placeholder, a draft action button, an empty-mailbox message,
 * a row of label actions, an outbox list or empty notice, and buttons for selected labels. Each
 * body either emits its content through the Toggle or calls skipToGroupEnd when shouldExecute
 * declines. Click handlers are kept in the Toggle's remembered values and rebuilt only when the
 * inputs they capture change or nothing is stored yet.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class MailComposable implements Function3 {
    // Selects which of the merged lambda bodies runs
    public final /* synthetic */ byte switching_field;
    /**
     * Captured values whose types depend on switching_field; each case casts all three, so a
     * constructor call with mismatched types fails with ClassCastException only once invoke runs.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * The byte b becomes switching_field; values 0 to 4 pick their own case and every other value
     * runs the default label-button body.
     */
    public /* synthetic */ MailComposable(Object firstArg, Object secondArg, Object thirdArg, byte b) {
        this.switching_field = b;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        PointerScope pointerScope = PointerScope.INSTANCE;
        // EmptyStates.INSTANCE is compared by identity with rememberedValue() results below to
        // detect a slot where nothing has been stored yet.
        EmptyState emptyState = EmptyStates.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (this.switching_field) {
            case 0: {
                String text = (String) this.firstArg;
                String placeholder = (String) this.secondArg;
                TextAppearance textAppearance = (TextAppearance) this.thirdArg;
                Function2 function2 = (Function2) p1;
                Toggle toggle = (Toggle) p2;
                int intValue = (Integer) p3;
                // When the two bits in mask 6 are clear the caller gave no change info for p1, so
                // the Toggle is asked whether function2 changed and 4 (changed) or 2 (unchanged)
                // is recorded.
                if ((intValue & 6) == 0) {
                    intValue |= toggle.changedInstance(function2) ? 4 : 2;
                }
                // The second argument is false only when the masked bits equal 18, that is p1
                // unchanged (2), bit 16 set and bit 1 clear; for example intValue 18 gives false,
                // while 20 (changed 4 plus 16) masks to 16 and gives true.
                if (toggle.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    MeasurePolicy measurePolicy = MeasurePolicies.boxPolicy(NodeConstants.DefaultAlignment, false);
                    int hashCode = Long.hashCode(toggle.compositeKey);
                    LocalMap currentLocalMap = toggle.currentLocalMap();
                    Modifier pointerModifier = ModifierHelpers.pointerModifier(toggle, pointerScope);
                    ComposerDefaults.INSTANCE.getClass();
                    // The node opened here stays open until endGroup(true) below, so the
                    // placeholder and the inner content are both emitted while it is open.
                    toggle.startNode();
                    // When the Toggle is inserting, a fresh node is built from
                    // NodeFactories.Constructor; otherwise the existing node is reused and the
                    // setters below update it.
                    if (toggle.inserting) {
                        toggle.createNode(NodeFactories.Constructor);
                    } else {
                        toggle.useNode();
                    }
                    Updater.set(NodeConstants.SetMeasurePolicy, toggle, measurePolicy);
                    Updater.set(NodeConstants.SetLocalMap, toggle, currentLocalMap);
                    Updater.set(NodeConstants.SetCompositeKeyHash, toggle, Integer.valueOf(hashCode));
                    Updater.endUpdater(toggle);
                    Updater.set(NodeConstants.SetModifier, toggle, pointerModifier);
                    // The placeholder is only shown while the field is empty
                    if (text.length() == 0 && placeholder != null) {
                        // Each branch opens a group with its own key, and the single
                        // endGroup(false) after the if closes whichever one was opened.
                        toggle.startGroup(938001408);
                        TextComponents.Text(placeholder, null, ((Typography) toggle.consume(LocalTextStyle.INSTANCE)).bodyStyle, 0L, null, 0L, null, 0L, 0, false, 0, 0, textAppearance, toggle, 0, 0, 131066);
                    } else {
                        toggle.startGroup(938082132);
                    }
                    toggle.endGroup(false);
                    // Mask 14 keeps bits 2, 4 and 8, which carry p1's change state, and drops bit
                    // 1 and bit 16 before the flags reach the inner content.
                    function2.invoke(toggle, Integer.valueOf(intValue & 14));
                    toggle.endGroup(true);
                } else {
                    toggle.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Only p2 and p3 are read in this case; p1 is ignored.
                DraftController draftController = (DraftController) this.firstArg;
                Function1 function1 = (Function1) this.secondArg;
                MutableValueHolder holder = (MutableValueHolder) this.thirdArg;
                Toggle toggle2 = (Toggle) p2;
                int intValue2 = (Integer) p3;
                // With mask 17 the false case needs exactly 16, bit 16 set and bit 1 clear; for
                // example intValue 16 gives false and 17 gives true.
                if (toggle2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    ComposeState composeState2 = CoroutineUtils.icon;
                    // The non-short-circuit | makes both change checks run on every pass; the
                    // DraftActionLambda (code 3) is rebuilt when the controller instance or
                    // function1 changes, or when the slot is still empty.
                    boolean changedInstance = toggle2.changedInstance(draftController) | toggle2.changed(function1);
                    Object rememberedValue = toggle2.rememberedValue();
                    if (changedInstance || rememberedValue == emptyState) {
                        rememberedValue = new DraftActionLambda(draftController, function1, holder, (byte) 3);
                        toggle2.updateRememberedValue(rememberedValue);
                    }
                    IconButtons.IconButton(composeState2, (ClickCallback) rememberedValue, null, null, false, null, null, toggle2, 6, 508);
                } else {
                    toggle2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                MutableValueHolder filterState = (MutableValueHolder) this.firstArg;
                MutableValueHolder labelsState = (MutableValueHolder) this.secondArg;
                MutableValueHolder connectedState = (MutableValueHolder) this.thirdArg;
                Toggle toggle3 = (Toggle) p2;
                int intValue3 = (Integer) p3;
                if (toggle3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // The title names the current filter through SystemLabels.labelDisplayName
                    // using filterState and the label list; the subtitle asks to pull down when
                    // connectedState is true and to go online otherwise, read fresh from the
                    // holders on each run.
                    MailUiHelpers.showLabeledIcon(ComposeHelpers.inboxIcon(), "Nothing in ".concat(SystemLabels.labelDisplayName((LabelFilter) filterState.getValue(), (List) labelsState.getValue())), ((Boolean) connectedState.getValue()).booleanValue() ? "Pull down to refresh." : "Connect to the internet to check for new mail.", null, toggle3, 0, 8);
                } else {
                    toggle3.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Function2 function2 = (Function2) this.firstArg;
                LabelFilter labelFilter = (LabelFilter) this.secondArg;
                MutableValueHolder holder = (MutableValueHolder) this.thirdArg;
                Toggle toggle4 = (Toggle) p2;
                int intValue4 = (Integer) p3;
                // Archive (code 0), move (1) and label (2) buttons always appear in this order;
                // the LabelMenuAction byte code picks the action, and each handler is rebuilt only
                // when function2 changes or its slot is empty, with holder not part of the check.
                if (toggle4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    ComposeState composeState4 = PermissionChecks.ArchiveIcon;
                    boolean changed = toggle4.changed(function2);
                    Object rememberedValue2 = toggle4.rememberedValue();
                    if (changed || rememberedValue2 == emptyState) {
                        rememberedValue2 = new LabelMenuAction(function2, holder, (byte) 0);
                        toggle4.updateRememberedValue(rememberedValue2);
                    }
                    IconButtons.IconButton(composeState4, (ClickCallback) rememberedValue2, null, null, false, null, null, toggle4, 6, 508);
                    ComposeState composeState5 = PermissionChecks.MoveIcon;
                    boolean changed2 = toggle4.changed(function2);
                    Object rememberedValue3 = toggle4.rememberedValue();
                    if (changed2 || rememberedValue3 == emptyState) {
                        rememberedValue3 = new LabelMenuAction(function2, holder, (byte) 1);
                        toggle4.updateRememberedValue(rememberedValue3);
                    }
                    IconButtons.IconButton(composeState5, (ClickCallback) rememberedValue3, null, null, false, null, null, toggle4, 6, 508);
                    ComposeState composeState6 = PermissionChecks.LabelIcon;
                    boolean changed3 = toggle4.changed(function2);
                    Object rememberedValue4 = toggle4.rememberedValue();
                    if (changed3 || rememberedValue4 == emptyState) {
                        rememberedValue4 = new LabelMenuAction(function2, holder, (byte) 2);
                        toggle4.updateRememberedValue(rememberedValue4);
                    }
                    IconButtons.IconButton(composeState6, (ClickCallback) rememberedValue4, null, null, false, null, null, toggle4, 6, 508);
                    // A label id matching "SPAM" shows SpamIcon with action code 3; any other
                    // label shows NotSpamIcon with code 4, each inside its own keyed group.
                    if (ComposeUtils.matches(labelFilter.labelId, "SPAM")) {
                        toggle4.startGroup(-1766133104);
                        ComposeState composeState7 = PermissionChecks.SpamIcon;
                        boolean changed4 = toggle4.changed(function2);
                        Object rememberedValue5 = toggle4.rememberedValue();
                        if (changed4 || rememberedValue5 == emptyState) {
                            rememberedValue5 = new LabelMenuAction(function2, holder, (byte) 3);
                            toggle4.updateRememberedValue(rememberedValue5);
                        }
                        IconButtons.IconButton(composeState7, (ClickCallback) rememberedValue5, null, null, false, null, null, toggle4, 6, 508);
                        toggle4.endGroup(false);
                    } else {
                        toggle4.startGroup(-1766129170);
                        ComposeState composeState8 = PermissionChecks.NotSpamIcon;
                        boolean changed5 = toggle4.changed(function2);
                        Object rememberedValue6 = toggle4.rememberedValue();
                        if (changed5 || rememberedValue6 == emptyState) {
                            rememberedValue6 = new LabelMenuAction(function2, holder, (byte) 4);
                            toggle4.updateRememberedValue(rememberedValue6);
                        }
                        IconButtons.IconButton(composeState8, (ClickCallback) rememberedValue6, null, null, false, null, null, toggle4, 6, 508);
                        toggle4.endGroup(false);
                    }
                    // In the INBOX filter the group stays empty and no trash button appears;
                    // elsewhere a TrashIcon button with code 5 is added, and the endGroup after
                    // the if closes whichever group was opened.
                    if (ComposeUtils.matches(labelFilter.labelId, "INBOX")) {
                        toggle4.startGroup(1084819479);
                    } else {
                        toggle4.startGroup(-1766124582);
                        ComposeState composeState9 = PermissionChecks.TrashIcon;
                        boolean changed6 = toggle4.changed(function2);
                        Object rememberedValue7 = toggle4.rememberedValue();
                        if (changed6 || rememberedValue7 == emptyState) {
                            rememberedValue7 = new LabelMenuAction(function2, holder, (byte) 5);
                            toggle4.updateRememberedValue(rememberedValue7);
                        }
                        IconButtons.IconButton(composeState9, (ClickCallback) rememberedValue7, null, null, false, null, null, toggle4, 6, 508);
                    }
                    toggle4.endGroup(false);
                } else {
                    toggle4.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                MutableValueHolder messagesState = (MutableValueHolder) this.firstArg;
                OutboxActions outboxActions = (OutboxActions) this.secondArg;
                OutboxNavigator outboxNavigator = (OutboxNavigator) this.thirdArg;
                // Here p1 carries the inset padding, whose change state is filled into bit 2 or 4
                // when the caller left mask 6 clear, as in case 0.
                InsetPadding insetPadding = (InsetPadding) p1;
                Toggle toggle5 = (Toggle) p2;
                int intValue5 = (Integer) p3;
                if ((intValue5 & 6) == 0) {
                    intValue5 |= toggle5.changed(insetPadding) ? 4 : 2;
                }
                if (toggle5.shouldExecute(intValue5 & 1, (intValue5 & 19) != 18)) {
                    // An empty messages list shows the outbox-empty notice; otherwise a lazy list
                    // is built, both using a modifier derived from the insets and each inside its
                    // own keyed group.
                    if (((List) messagesState.getValue()).isEmpty()) {
                        toggle5.startGroup(1686332610);
                        MailUiHelpers.showLabeledIcon(ResourceLookup.outboxIcon(), "Outbox is empty", "Messages waiting to send appear here.", ModifierHelpers.modifierFor(pointerScope, insetPadding), toggle5, 432, 0);
                        toggle5.endGroup(false);
                    } else {
                        toggle5.startGroup(1686338072);
                        Modifier modifier = ModifierHelpers.modifierFor(pointerScope, insetPadding);
                        // The list content lambda (code 22) is rebuilt when messagesState changes
                        // by equality, the actions or navigator change by instance, or nothing is
                        // stored yet.
                        boolean changed = toggle5.changed(messagesState) | toggle5.changedInstance(outboxActions) | toggle5.changedInstance(outboxNavigator);
                        Object rememberedValue = toggle5.rememberedValue();
                        if (changed || rememberedValue == emptyState) {
                            rememberedValue = new ListContentLambda(messagesState, outboxActions, outboxNavigator, (byte) 22);
                            toggle5.updateRememberedValue(rememberedValue);
                        }
                        ModifierHelpers.lazyList(modifier, null, null, null, null, null, false, null, (Function1) rememberedValue, toggle5, 0, 510);
                        toggle5.endGroup(false);
                    }
                } else {
                    toggle5.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for every switching_field value other than 0 to 4.
            default: {
                MutableValueHolder labelsState = (MutableValueHolder) this.firstArg;
                Set set = (Set) this.secondArg;
                MutableValueHolder holder = (MutableValueHolder) this.thirdArg;
                Toggle toggle6 = (Toggle) p2;
                int intValue6 = (Integer) p3;
                if (toggle6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    Iterable iterable = (List) labelsState.getValue();
                    ArrayList arrayList = new ArrayList();
                    // Keep selected labels that are user labels or one of the system folders
                    for (Object item : iterable) {
                        LabelEntry labelEntry = (LabelEntry) item;
                        // Example: labels INBOX (system), Work (user) and IMPORTANT (system), all
                        // in the set, keep INBOX and Work; any label whose id is missing from the
                        // set is dropped regardless of type.
                        if (set.contains(labelEntry.labelId) && (ComposeUtils.matches(labelEntry.type, "user") || Lists.listOf(new String[]{"INBOX", "SPAM", "TRASH"}).contains(labelEntry.labelId))) {
                            arrayList.add(item);
                        }
                    }
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        LabelEntry labelEntry2 = (LabelEntry) it.next();
                        // A LabelToggleAction is created only when rememberedValue returns the
                        // empty marker; unlike the other cases no input is checked for change
                        // before the stored one is reused.
                        Object rememberedValue8 = toggle6.rememberedValue();
                        if (rememberedValue8 == emptyState) {
                            rememberedValue8 = new LabelToggleAction(holder, (byte) 0);
                            toggle6.updateRememberedValue(rememberedValue8);
                        }
                        // Each button's content is a composable lambda keyed 1427784786 that wraps
                        // the current LabelEntry with code 8.
                        Buttons.Button((ClickCallback) rememberedValue8, ComposeHelpers.composableLambda(1427784786, new LabelContentLambda(labelEntry2, (byte) 8), toggle6), null, false, null, null, null, null, null, toggle6, 54, 2044);
                    }
                } else {
                    toggle6.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
