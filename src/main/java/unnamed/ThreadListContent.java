/*
 * Renders one of two label views inside a Compose composition, chosen by whether the set held in
 * $labelIds is empty. An empty set shows the label icon with a search callback and a read
 * callback. A non-empty set shows the label menu with the set size, the current filter and three
 * callbacks built from the view model. Each callback is cached in the composer's remembered-value
 * slots and rebuilt only when its inputs changed or the slot still holds the EMPTY marker. When
 * the composer says not to execute, the body is skipped and renderOptional is called instead.
 */
package unnamed;

import kotlin.Unit;
import java.util.Set;

public final class ThreadListContent implements Function2 {
    public final ClickCallback $content;
    public final StateHolder $emptyState;
    public final StateHolder $filterState;
    public final StateHolder $labelIds;
    public final StateHolder $onEmpty;
    public final CoroutineResult $searchQuery;
    public final StateHolder $selectedItems;
    public final MailActions $onSearch;
    public final MailViewModel $mailState;

    public ThreadListContent(MailViewModel mailViewModel, StateHolder selectedItems, StateHolder labelIds, CoroutineResult searchQuery, MailActions onSearch, ClickCallback content, StateHolder filterState, StateHolder emptyState, StateHolder onEmpty) {
        this.$mailState = mailViewModel;
        this.$selectedItems = selectedItems;
        this.$labelIds = labelIds;
        this.$searchQuery = searchQuery;
        this.$onSearch = onSearch;
        this.$content = content;
        this.$filterState = filterState;
        this.$emptyState = emptyState;
        this.$onEmpty = onEmpty;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        ComposerImpl composer = (ComposerImpl) obj;
        int intValue = (Integer) flags;
        // Bit 0 of flags is the first argument, and the second is true unless the low two bits
        // equal 2. For example flags 3 gives (1, true), while flags 2 gives (0, false).
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            ValueState stateHolder = this.$labelIds;
            if (((Set) stateHolder.getValue()).isEmpty()) {
                // Each branch opens its own group with a distinct key and closes it with endGroup,
                // so the remembered slots are read in a fixed order within that branch.
                composer.startGroup(-1812244108);
                InboxSummary inboxSummary = (InboxSummary) this.$emptyState.getValue();
                CoroutineResult searchQuery = this.$searchQuery;
                boolean changed = composer.changedInstance(searchQuery);
                MailActions onSearch = this.$onSearch;
                // The non-short-circuit | makes both change checks run on every pass, even when
                // the first already reports a change.
                boolean searchChanged = changed | composer.changed(onSearch);
                EmptyValue empty = ComposeDefaults.EMPTY;
                Object rememberedSearch = composer.rememberedValue();
                // The search callback is rebuilt when either input changed or the slot still holds
                // EMPTY; otherwise the cached instance is reused.
                if (searchChanged || rememberedSearch == empty) {
                    rememberedSearch = new DrawerClickAction(searchQuery, onSearch, (byte) 2);
                    composer.updateRememberedValue(rememberedSearch);
                }
                ClickCallback searchCallback = (ClickCallback) rememberedSearch;
                Object rememberedRead = composer.rememberedValue();
                // No change check guards this slot, so the read callback is built once and then
                // reused on later passes.
                if (rememberedRead == empty) {
                    rememberedRead = new ReadState(this.$onEmpty, (byte) 14);
                    composer.updateRememberedValue(rememberedRead);
                }
                ClickCallback readCallback = (ClickCallback) rememberedRead;
                SystemLabels.renderLabelIcon(inboxSummary, searchCallback, this.$content, readCallback, composer, 3072);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1812253897);
                // In this branch the set is non-empty, so size is at least 1.
                int size = ((Set) stateHolder.getValue()).size();
                LabelFilter value = (LabelFilter) this.$filterState.getValue();
                MailViewModel mailViewModel = this.$mailState;
                boolean viewModelChanged = composer.changedInstance(mailViewModel);
                EmptyValue empty = ComposeDefaults.EMPTY;
                Object rememberedLabels = composer.rememberedValue();
                // The labels callback depends only on the view model, so only a new view-model
                // instance or an EMPTY slot rebuilds it.
                if (viewModelChanged || rememberedLabels == empty) {
                    rememberedLabels = new CustomLabelsState(mailViewModel, (byte) 1);
                    composer.updateRememberedValue(rememberedLabels);
                }
                ClickCallback labelsCallback = (ClickCallback) rememberedLabels;
                StateHolder selectedItems = this.$selectedItems;
                // Each cached callback runs its own change checks on its own inputs, so the
                // view-model check is repeated here and again for the next slot.
                boolean selectionChanged = composer.changedInstance(mailViewModel) | composer.changed(selectedItems);
                Object rememberedSelection = composer.rememberedValue();
                if (selectionChanged || rememberedSelection == empty) {
                    rememberedSelection = new LabelSelectionCallback(mailViewModel, selectedItems, (byte) 0);
                    composer.updateRememberedValue(rememberedSelection);
                }
                ClickCallback selectionCallback = (ClickCallback) rememberedSelection;
                StateHolder labelIds = this.$labelIds;
                boolean labelIdsChanged = composer.changedInstance(mailViewModel) | composer.changed(labelIds);
                Object rememberedLabelIds = composer.rememberedValue();
                if (labelIdsChanged || rememberedLabelIds == empty) {
                    rememberedLabelIds = new ViewModelLambda(mailViewModel, labelIds, (byte) 18);
                    composer.updateRememberedValue(rememberedLabelIds);
                }
                // The third callback is passed as a two-argument Function2, unlike the first two
                // ClickCallbacks.
                SystemLabels.renderLabelMenu(size, value, labelsCallback, selectionCallback, (Function2) rememberedLabelIds, composer, 0);
                composer.endGroup(false);
            }
        } else {
            // The body is skipped entirely here, so no groups are opened and no remembered values
            // are read.
            composer.renderOptional();
        }
        // The work is all done on the composer, so Unit is returned on every path.
        return Unit.INSTANCE;
    }
}
