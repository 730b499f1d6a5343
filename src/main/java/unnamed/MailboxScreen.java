/*
 * Renders the mail drawer as a vertically scrolling column: the app title, an optional demo
 * caption, an all-inboxes row, the selected inbox address, the system labels, an outbox row, the
 * category and user label sections, and a settings row. Row highlighting follows the label filter
 * state. Each row's click handler is kept in the composer's remembered slot and is rebuilt only
 * when its inputs change. Each conditional section opens a replaceable group with its own key, and
 * an empty branch opens an empty group under a different key. Two outlined icons are built from
 * path commands on first use and cached in static fields.
 */
package unnamed;

import android.content.res.Resources;

import app.dradetra.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MailboxScreen implements ScreenContent {
    /**
     * The view model is read for demoMode and passed, with navigator and actions, into every row's
     * click handler; a new instance rebuilds those handlers.
     */
    public final MailViewModel state;
    /**
     * Passed into every click handler and checked with changedInstance, so a different instance
     * causes each handler to be recreated.
     */
    public final CoroutineResult navigator;
    /**
     * Given to every click handler; unlike the view model and navigator, it is checked with
     * changed rather than changedInstance.
     */
    public final MailActions actions;
    /**
     * Wrapped by the Outbox row's handler; if this callback changes, that handler is rebuilt.
     */
    public final ClickCallback onOutboxClick;
    /**
     * Wrapped by the Settings row's handler, which is rebuilt when this callback changes.
     */
    public final ClickCallback onSettingsClick;
    /**
     * List of InboxSummary. Its size decides whether the all-inboxes row appears, and the unread
     * counts of its entries are summed for that row.
     */
    public final StateHolder inboxes;
    /**
     * LabelFilter state. Its allInboxes flag and labelId decide which row, if any, is highlighted.
     */
    public final StateHolder labelFilter;
    /**
     * The selected InboxSummary, or null. It supplies the address line and the unread count of the
     * INBOX system label.
     */
    public final StateHolder selectedInbox;
    /**
     * Outbox list; only its emptiness and size are read here.
     */
    public final StateHolder outboxItems;
    /**
     * List of LabelEntry, filtered twice below into the Categories and the Labels sections.
     */
    public final StateHolder labels;

    public MailboxScreen(MailViewModel mailViewModel, CoroutineResult coroutineResult, MailActions mailActions, ClickCallback clickCallback, ClickCallback clickCallback2, StateHolder stateHolder, StateHolder stateHolder2, StateHolder stateHolder3, StateHolder stateHolder4, StateHolder stateHolder5) {
        this.state = mailViewModel;
        this.navigator = coroutineResult;
        this.actions = mailActions;
        this.onOutboxClick = clickCallback;
        this.onSettingsClick = clickCallback2;
        this.inboxes = stateHolder;
        this.labelFilter = stateHolder2;
        this.selectedInbox = stateHolder3;
        this.outboxItems = stateHolder4;
        this.labels = stateHolder5;
    }

    /**
     * Receives the column scope, the composer and the change flags as untyped arguments, draws
     * everything through the composer, and always returns the unit result.
     */
    @Override
    public final Object render(Object obj, Object obj2, Object obj3) {
        ColumnContentScope scope = (ColumnContentScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int flags = (Integer) obj3;
        scope.getClass();
        // The second argument is false only when bits 0x11 of flags equal exactly 16. For example,
        // flags 16 gives false, while flags 17 or 0 gives true. When shouldExecute refuses, the
        // else branch skips to the group end and nothing is emitted.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            ScrollPosition scrollPosition = LayoutKit.rememberScrollPosition(composer);
            UiModifierRoot modifier = UiModifierRoot.INSTANCE;
            // The column is scrolled by the remembered scroll position, then padded with 12 and 0
            // through paddingSymmetric; the trailing 2 is passed through as given.
            UiModifier columnModifier = ModifierKit.paddingSymmetric(LayoutKit.verticalScroll(modifier, scrollPosition), 12.0F, 0.0F, 2);
            ColumnPolicy measurePolicy = Columns.columnMeasurePolicy(LayoutConstants.topArrangement, composer, 0);
            // The long compound key hash is reduced to an int with Long.hashCode before it is
            // stored on the node.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ModifierKit.materialize(composer, columnModifier);
            UiNode.companion.getClass();
            // A layout node is created only while the composer is inserting; otherwise the
            // existing node is reused, so the node tree stays matched to the composition.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            // The measure policy, locals, key hash and materialized modifier are written onto the
            // node in this order before any child content is emitted.
            NodeUpdates.set(LayoutConstants.setMeasurePolicy, composer, measurePolicy);
            NodeUpdates.set(LayoutConstants.setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdates.set(LayoutConstants.setKeyHash, composer, keyHashValue);
            NodeUpdates.applyKeyHash(composer);
            NodeUpdates.set(LayoutConstants.setModifier, composer, materialized);
            // The title comes from the app_name string resource of the Resources supplied through
            // the composition local.
            String appName = ((Resources) composer.consume(PlatformLocals.localResources)).getString(R.string.app_name);
            CompositionKey typographyKey = TypographyLocals.localTypography;
            TextStyling headlineStyle = ((TypeScale) composer.consume(typographyKey)).headline;
            TextViews.text(appName, ModifierKit.paddingAll(modifier, 16.0F), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, headlineStyle, composer, 48, 0, 131068);
            MailViewModel viewModel = this.state;
            // In demo mode a caption is shown in the palette's highlight colour and caption style.
            // Otherwise an empty group with a different key is opened and closed, so the two
            // branches never share a group.
            if (viewModel.demoMode) {
                composer.startReplaceableGroup(843234940);
                long highlight = ((Palette) composer.consume(PaletteLocals.localPalette)).highlight;
                TextStyling captionStyle = ((TypeScale) composer.consume(typographyKey)).caption;
                TextViews.text("DEMO MODE \u00b7 synthetic data", ModifierKit.paddingSides(modifier, 16.0F, 0.0F, 0.0F, 8.0F, 6), highlight, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, captionStyle, composer, 54, 0, 131064);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(843432906);
                composer.endGroup(false);
            }
            // This divider separates the title block from the inbox and label rows.
            Dividers.horizontal(null, 0.0F, 0L, composer, 0, 7);
            ObservableValue inboxesState = this.inboxes;
            int inboxCount = ((List) inboxesState.getValue()).size();
            CoroutineResult navigator = this.navigator;
            MailActions actions = this.actions;
            ObservableValue filterState = this.labelFilter;
            // A remembered slot still holding this sentinel has never been filled, so a handler is
            // created on the first pass even when no input reports a change.
            EmptySentinel empty = ComposerDefaults.empty;
            // The all-inboxes row needs at least two inboxes. Its badge is the sum of every
            // unreadCount; for example, inboxes with 3, 0 and 5 unread give 8.
            if (inboxCount > 1) {
                composer.startReplaceableGroup(843526247);
                VectorIcon allInboxesIcon = InboxIcons.allInboxes();
                boolean allSelected = ((LabelFilter) filterState.getValue()).allInboxes;
                Iterator iterator = ((List) inboxesState.getValue()).iterator();
                int unread = 0;
                while (iterator.hasNext()) {
                    unread += ((InboxSummary) iterator.next()).unreadCount;
                }
                // The single | makes every changed check run even after an earlier one has
                // returned true.
                boolean changed = composer.changedInstance(viewModel) | composer.changedInstance(navigator) | composer.changed(actions);
                Object onClick = composer.rememberedValue();
                // A new LaunchAction is made and stored only when an input changed or the slot is
                // unfilled; otherwise the remembered handler object is reused.
                if (changed || onClick == empty) {
                    onClick = new LaunchAction(viewModel, navigator, actions, (byte) 10);
                    composer.updateRememberedValue(onClick);
                }
                SystemLabels.renderLabelItem("All inboxes", allInboxesIcon, allSelected, unread, (ClickCallback) onClick, composer, 6);
                Dividers.horizontal(null, 0.0F, 0L, composer, 0, 7);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(843836650);
                composer.endGroup(false);
            }
            ObservableValue selectedState = this.selectedInbox;
            InboxSummary selected = (InboxSummary) selectedState.getValue();
            // With no selected inbox, no address line is drawn; only an empty group is opened and
            // closed.
            if (selected == null) {
                composer.startReplaceableGroup(843872609);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(843872610);
                String address = selected.address;
                TextStyling subtitleStyle = ((TypeScale) composer.consume(TypographyLocals.localTypography)).subtitle;
                long muted = ((Palette) composer.consume(PaletteLocals.localPalette)).muted;
                // The address is drawn in subtitle style with the palette's muted colour, padded
                // by 16, 12, 16 and 4 through paddingEach.
                TextViews.text(address, ModifierKit.paddingEach(modifier, 16.0F, 12.0F, 16.0F, 4.0F), muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 48, 0,
                        131064);
                composer.endGroup(false);
            }
            composer.startReplaceableGroup(-1081149734);
            // System labels render in the order of SystemLabels.systemLabels. Only "INBOX" carries an
            // unread count, taken from the selected inbox. Every other system label, and INBOX
            // with no selection, shows 0.
            for (SystemLabel systemLabel : (List<SystemLabel>) SystemLabels.systemLabels) {
                InboxSummary current;
                int unread;
                // The assignment inside the condition reads the selected inbox only for the INBOX
                // label, so other labels never touch the selection state.
                if (Equality.areEqual(systemLabel.id, "INBOX") && (current = (InboxSummary) selectedState.getValue()) != null) {
                    unread = current.unreadCount;
                } else {
                    unread = 0;
                }
                String title = systemLabel.title;
                VectorIcon icon = systemLabel.icon;
                // A system label is highlighted only when the filter is not set to all inboxes and
                // the filter's labelId equals this label's id.
                boolean selectedLabel = !((LabelFilter) filterState.getValue()).allInboxes && Equality.areEqual(((LabelFilter) filterState.getValue()).labelId, systemLabel.id);
                // The label itself is included in the check, so a different label at this position
                // gets its own LabelSelectAction.
                boolean changed = composer.changedInstance(viewModel) | composer.changed(systemLabel) | composer.changedInstance(navigator) | composer.changed(actions);
                Object onClick = composer.rememberedValue();
                if (changed || onClick == empty) {
                    onClick = new LabelSelectAction(viewModel, systemLabel, navigator, actions, (byte) 2);
                    composer.updateRememberedValue(onClick);
                }
                SystemLabels.renderLabelItem(title, icon, selectedLabel, unread, (ClickCallback) onClick, composer, 0);
            }
            composer.endGroup(false);
            ObservableValue outboxState = this.outboxItems;
            // The Outbox row shows only when the outbox list is non-empty. It is never
            // highlighted, and its count is the list size.
            if (!((List) outboxState.getValue()).isEmpty()) {
                composer.startReplaceableGroup(-1081137133);
                VectorIcon outboxIcon = OutboxIcons.outbox();
                int outboxCount = ((List) outboxState.getValue()).size();
                ClickCallback onOutboxClick = this.onOutboxClick;
                // The outbox handler is rebuilt when onOutboxClick, the navigator instance or
                // actions change.
                boolean changed = composer.changed(onOutboxClick) | composer.changedInstance(navigator) | composer.changed(actions);
                Object onClick = composer.rememberedValue();
                if (changed || onClick == empty) {
                    onClick = new DrawerClickAction(onOutboxClick, navigator, actions, (byte) 0);
                    composer.updateRememberedValue(onClick);
                }
                SystemLabels.renderLabelItem("Outbox", outboxIcon, false, outboxCount, (ClickCallback) onClick, composer, 390);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(844636202);
                composer.endGroup(false);
            }
            ObservableValue labelsState = this.labels;
            Iterable allLabels = (List) labelsState.getValue();
            // Categories are the labels whose id starts with CATEGORY_, except CATEGORY_PERSONAL.
            // For example, CATEGORY_SOCIAL is kept, while CATEGORY_PERSONAL and INBOX are dropped.
            // Source order is kept.
            ArrayList categories = new ArrayList<>();
            for (Object item : allLabels) {
                LabelEntry entry = (LabelEntry) item;
                if (StringTools.startsWith(entry.id, "CATEGORY_", false) && !Equality.areEqual(entry.id, "CATEGORY_PERSONAL")) {
                    categories.add(item);
                }
            }
            // The Categories heading and its rows are emitted only when at least one label passes
            // the filter above.
            if (!categories.isEmpty()) {
                composer.startReplaceableGroup(844812468);
                SystemLabels.renderLabelText("Categories", composer, 6);
                int count = categories.size();
                int index = 0;
                while (index < count) {
                    Object item = categories.get(index);
                    index++;
                    LabelEntry entry = (LabelEntry) item;
                    // The shown title comes from categoryName, given both the id and the stored
                    // name of the entry.
                    String title = MailUiHelpers.categoryName(entry.id, entry.name);
                    // The category icon is built once and cached.
                    VectorIcon icon = LayoutKit.categoryIcon;
                    // The path is recorded only while the static field is null. After it is built
                    // it is stored there, and later rows and passes reuse the same icon.
                    if (icon == null) {
                        VectorBuilder builder = new VectorBuilder("Outlined.Category", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = PathDefaults.fillType;
                        SolidBrush brush = new SolidBrush(ColorValues.black);
                        PathRecorder path = new PathRecorder((byte) 11);
                        path.moveTo(12.0F, 2.0F);
                        path.lineToRelative(-5.5F, 9.0F);
                        path.horizontalLineToRelative(11.0F);
                        path.lineTo(12.0F, 2.0F);
                        path.close();
                        path.moveTo(12.0F, 5.84F);
                        path.lineTo(13.93F, 9.0F);
                        path.horizontalLineToRelative(-3.87F);
                        path.lineTo(12.0F, 5.84F);
                        path.close();
                        path.moveTo(17.5F, 13.0F);
                        path.curveToRelative(-2.49F, 0.0F, -4.5F, 2.01F, -4.5F, 4.5F);
                        path.reflectiveCurveToRelative(2.01F, 4.5F, 4.5F, 4.5F);
                        path.reflectiveCurveToRelative(4.5F, -2.01F, 4.5F, -4.5F);
                        path.reflectiveCurveToRelative(-2.01F, -4.5F, -4.5F, -4.5F);
                        path.close();
                        path.moveTo(17.5F, 20.0F);
                        path.curveToRelative(-1.38F, 0.0F, -2.5F, -1.12F, -2.5F, -2.5F);
                        path.reflectiveCurveToRelative(1.12F, -2.5F, 2.5F, -2.5F);
                        path.reflectiveCurveToRelative(2.5F, 1.12F, 2.5F, 2.5F);
                        path.reflectiveCurveToRelative(-1.12F, 2.5F, -2.5F, 2.5F);
                        path.close();
                        path.moveTo(3.0F, 21.5F);
                        path.horizontalLineToRelative(8.0F);
                        path.verticalLineToRelative(-8.0F);
                        path.lineTo(3.0F, 13.5F);
                        path.verticalLineToRelative(8.0F);
                        path.close();
                        path.moveTo(5.0F, 15.5F);
                        path.horizontalLineToRelative(4.0F);
                        path.verticalLineToRelative(4.0F);
                        path.lineTo(5.0F, 19.5F);
                        path.verticalLineToRelative(-4.0F);
                        path.close();
                        // All recorded path nodes go into the builder as a single path painted
                        // with a solid black brush.
                        VectorBuilder.addPath(builder, (ArrayList) path.nodes, brush);
                        icon = builder.build();
                        LayoutKit.categoryIcon = icon;
                    }
                    // The same highlight rule as the system labels applies: the labelId must match
                    // and the filter must not be set to all inboxes.
                    boolean selectedLabel = Equality.areEqual(((LabelFilter) filterState.getValue()).labelId, entry.id) && !((LabelFilter) filterState.getValue()).allInboxes;
                    // changedInstance on the entry rebuilds the handler when a different
                    // LabelEntry object arrives at this position, even if it has equal contents.
                    boolean changed = composer.changedInstance(viewModel) | composer.changedInstance(entry) | composer.changedInstance(navigator) | composer.changed(actions);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new LabelEntryAction(viewModel, entry, navigator, actions, (byte) 0);
                        composer.updateRememberedValue(onClick);
                    }
                    // Category rows always show a count of 0.
                    SystemLabels.renderLabelItem(title, icon, selectedLabel, 0, (ClickCallback) onClick, composer, 3072);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(845141130);
                composer.endGroup(false);
            }
            // The Labels section takes entries whose type is exactly user. An entry that also has
            // a qualifying CATEGORY_ id appears in both sections.
            Iterable allLabels2 = (List) labelsState.getValue();
            ArrayList userLabels = new ArrayList<>();
            for (Object item : allLabels2) {
                if (Equality.areEqual(((LabelEntry) item).type, "user")) {
                    userLabels.add(item);
                }
            }
            if (!userLabels.isEmpty()) {
                composer.startReplaceableGroup(845273190);
                SystemLabels.renderLabelText("Labels", composer, 6);
                int count = userLabels.size();
                int index = 0;
                while (index < count) {
                    Object item = userLabels.get(index);
                    index++;
                    LabelEntry entry = (LabelEntry) item;
                    String name = entry.name;
                    VectorIcon labelIcon = LabelIcons.label();
                    boolean selectedLabel = Equality.areEqual(((LabelFilter) filterState.getValue()).labelId, entry.id) && !((LabelFilter) filterState.getValue()).allInboxes;
                    boolean changed = composer.changedInstance(viewModel) | composer.changedInstance(entry) | composer.changedInstance(navigator) | composer.changed(actions);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        // Built like the category handler, except that its final byte argument is
                        // 1 instead of 0.
                        LabelEntryAction action = new LabelEntryAction(viewModel, entry, navigator, actions, (byte) 1);
                        composer.updateRememberedValue(action);
                        onClick = action;
                    }
                    // User label rows share one label icon and always show a count of 0.
                    SystemLabels.renderLabelItem(name, labelIcon, selectedLabel, 0, (ClickCallback) onClick, composer, 3072);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(845584554);
                composer.endGroup(false);
            }
            // The divider before Settings has 0 and 8 passed as symmetric padding, separating the
            // label sections from the settings row.
            Dividers.horizontal(ModifierKit.paddingSymmetric(modifier, 0.0F, 8.0F, 1), 0.0F, 0L, composer, 6, 6);
            // The settings icon is built once and cached.
            VectorIcon settingsIcon = SettingsIcons.settingsIcon;
            // The settings path is recorded only on the first pass that finds the static field
            // null; the built icon is then stored there.
            if (settingsIcon == null) {
                VectorBuilder builder = new VectorBuilder("Outlined.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = PathDefaults.fillType;
                SolidBrush brush = new SolidBrush(ColorValues.black);
                PathRecorder path = new PathRecorder((byte) 11);
                path.moveTo(19.43F, 12.98F);
                path.curveToRelative(0.04F, -0.32F, 0.07F, -0.64F, 0.07F, -0.98F);
                path.curveToRelative(0.0F, -0.34F, -0.03F, -0.66F, -0.07F, -0.98F);
                path.lineToRelative(2.11F, -1.65F);
                path.curveToRelative(0.19F, -0.15F, 0.24F, -0.42F, 0.12F, -0.64F);
                path.lineToRelative(-2.0F, -3.46F);
                path.curveToRelative(-0.09F, -0.16F, -0.26F, -0.25F, -0.44F, -0.25F);
                path.curveToRelative(-0.06F, 0.0F, -0.12F, 0.01F, -0.17F, 0.03F);
                path.lineToRelative(-2.49F, 1.0F);
                path.curveToRelative(-0.52F, -0.4F, -1.08F, -0.73F, -1.69F, -0.98F);
                path.lineToRelative(-0.38F, -2.65F);
                path.curveTo(14.46F, 2.18F, 14.25F, 2.0F, 14.0F, 2.0F);
                path.horizontalLineToRelative(-4.0F);
                path.curveToRelative(-0.25F, 0.0F, -0.46F, 0.18F, -0.49F, 0.42F);
                path.lineToRelative(-0.38F, 2.65F);
                path.curveToRelative(-0.61F, 0.25F, -1.17F, 0.59F, -1.69F, 0.98F);
                path.lineToRelative(-2.49F, -1.0F);
                path.curveToRelative(-0.06F, -0.02F, -0.12F, -0.03F, -0.18F, -0.03F);
                path.curveToRelative(-0.17F, 0.0F, -0.34F, 0.09F, -0.43F, 0.25F);
                path.lineToRelative(-2.0F, 3.46F);
                path.curveToRelative(-0.13F, 0.22F, -0.07F, 0.49F, 0.12F, 0.64F);
                path.lineToRelative(2.11F, 1.65F);
                path.curveToRelative(-0.04F, 0.32F, -0.07F, 0.65F, -0.07F, 0.98F);
                path.curveToRelative(0.0F, 0.33F, 0.03F, 0.66F, 0.07F, 0.98F);
                path.lineToRelative(-2.11F, 1.65F);
                path.curveToRelative(-0.19F, 0.15F, -0.24F, 0.42F, -0.12F, 0.64F);
                path.lineToRelative(2.0F, 3.46F);
                path.curveToRelative(0.09F, 0.16F, 0.26F, 0.25F, 0.44F, 0.25F);
                path.curveToRelative(0.06F, 0.0F, 0.12F, -0.01F, 0.17F, -0.03F);
                path.lineToRelative(2.49F, -1.0F);
                path.curveToRelative(0.52F, 0.4F, 1.08F, 0.73F, 1.69F, 0.98F);
                path.lineToRelative(0.38F, 2.65F);
                path.curveToRelative(0.03F, 0.24F, 0.24F, 0.42F, 0.49F, 0.42F);
                path.horizontalLineToRelative(4.0F);
                path.curveToRelative(0.25F, 0.0F, 0.46F, -0.18F, 0.49F, -0.42F);
                path.lineToRelative(0.38F, -2.65F);
                path.curveToRelative(0.61F, -0.25F, 1.17F, -0.59F, 1.69F, -0.98F);
                path.lineToRelative(2.49F, 1.0F);
                path.curveToRelative(0.06F, 0.02F, 0.12F, 0.03F, 0.18F, 0.03F);
                path.curveToRelative(0.17F, 0.0F, 0.34F, -0.09F, 0.43F, -0.25F);
                path.lineToRelative(2.0F, -3.46F);
                path.curveToRelative(0.12F, -0.22F, 0.07F, -0.49F, -0.12F, -0.64F);
                path.lineToRelative(-2.11F, -1.65F);
                path.close();
                path.moveTo(17.45F, 11.27F);
                path.curveToRelative(0.04F, 0.31F, 0.05F, 0.52F, 0.05F, 0.73F);
                path.curveToRelative(0.0F, 0.21F, -0.02F, 0.43F, -0.05F, 0.73F);
                path.lineToRelative(-0.14F, 1.13F);
                path.lineToRelative(0.89F, 0.7F);
                path.lineToRelative(1.08F, 0.84F);
                path.lineToRelative(-0.7F, 1.21F);
                path.lineToRelative(-1.27F, -0.51F);
                path.lineToRelative(-1.04F, -0.42F);
                path.lineToRelative(-0.9F, 0.68F);
                path.curveToRelative(-0.43F, 0.32F, -0.84F, 0.56F, -1.25F, 0.73F);
                path.lineToRelative(-1.06F, 0.43F);
                path.lineToRelative(-0.16F, 1.13F);
                path.lineToRelative(-0.2F, 1.35F);
                path.horizontalLineToRelative(-1.4F);
                path.lineToRelative(-0.19F, -1.35F);
                path.lineToRelative(-0.16F, -1.13F);
                path.lineToRelative(-1.06F, -0.43F);
                path.curveToRelative(-0.43F, -0.18F, -0.83F, -0.41F, -1.23F, -0.71F);
                path.lineToRelative(-0.91F, -0.7F);
                path.lineToRelative(-1.06F, 0.43F);
                path.lineToRelative(-1.27F, 0.51F);
                path.lineToRelative(-0.7F, -1.21F);
                path.lineToRelative(1.08F, -0.84F);
                path.lineToRelative(0.89F, -0.7F);
                path.lineToRelative(-0.14F, -1.13F);
                path.curveToRelative(-0.03F, -0.31F, -0.05F, -0.54F, -0.05F, -0.74F);
                path.reflectiveCurveToRelative(0.02F, -0.43F, 0.05F, -0.73F);
                path.lineToRelative(0.14F, -1.13F);
                path.lineToRelative(-0.89F, -0.7F);
                path.lineToRelative(-1.08F, -0.84F);
                path.lineToRelative(0.7F, -1.21F);
                path.lineToRelative(1.27F, 0.51F);
                path.lineToRelative(1.04F, 0.42F);
                path.lineToRelative(0.9F, -0.68F);
                path.curveToRelative(0.43F, -0.32F, 0.84F, -0.56F, 1.25F, -0.73F);
                path.lineToRelative(1.06F, -0.43F);
                path.lineToRelative(0.16F, -1.13F);
                path.lineToRelative(0.2F, -1.35F);
                path.horizontalLineToRelative(1.39F);
                path.lineToRelative(0.19F, 1.35F);
                path.lineToRelative(0.16F, 1.13F);
                path.lineToRelative(1.06F, 0.43F);
                path.curveToRelative(0.43F, 0.18F, 0.83F, 0.41F, 1.23F, 0.71F);
                path.lineToRelative(0.91F, 0.7F);
                path.lineToRelative(1.06F, -0.43F);
                path.lineToRelative(1.27F, -0.51F);
                path.lineToRelative(0.7F, 1.21F);
                path.lineToRelative(-1.07F, 0.85F);
                path.lineToRelative(-0.89F, 0.7F);
                path.lineToRelative(0.14F, 1.13F);
                path.close();
                path.moveTo(12.0F, 8.0F);
                path.curveToRelative(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
                path.reflectiveCurveToRelative(1.79F, 4.0F, 4.0F, 4.0F);
                path.reflectiveCurveToRelative(4.0F, -1.79F, 4.0F, -4.0F);
                path.reflectiveCurveToRelative(-1.79F, -4.0F, -4.0F, -4.0F);
                path.close();
                path.moveTo(12.0F, 14.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                path.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
                path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
                path.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
                path.close();
                VectorBuilder.addPath(builder, (ArrayList) path.nodes, brush);
                settingsIcon = builder.build();
                SettingsIcons.settingsIcon = settingsIcon;
            }
            ClickCallback onSettingsClick = this.onSettingsClick;
            // The Settings row is always present. Its handler is rebuilt when onSettingsClick, the
            // navigator instance or actions change.
            boolean changed = composer.changed(onSettingsClick) | composer.changedInstance(navigator) | composer.changed(actions);
            Object onClick = composer.rememberedValue();
            if (changed || onClick == empty) {
                // Uses the same handler type as the Outbox row, with final byte 1 where the Outbox
                // row uses 0.
                onClick = new DrawerClickAction(onSettingsClick, navigator, actions, (byte) 1);
                composer.updateRememberedValue(onClick);
            }
            // Settings is never highlighted and shows no count.
            SystemLabels.renderLabelItem("Settings", settingsIcon, false, 0, (ClickCallback) onClick, composer, 3462);
            // A trailing 16-unit spacer ends the column below the Settings row.
            Spacers.spacer(composer, Sizing.height(modifier, 16.0F));
            // Closes the group opened for the column node; every other group in this method is
            // closed with false.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The unit result is returned whether the content was emitted or skipped.
        return UnitResult.INSTANCE;
    }
}
