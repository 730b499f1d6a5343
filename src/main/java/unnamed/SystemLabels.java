/*
 * Defines the nine built-in mailbox entries and the Compose functions of the mailbox screen:
 * drawer and list with an optional label dialog, label rows, a top bar, a rounded surface and a
 * swipe-to-dismiss message row, plus helpers that map swipe settings to label actions and a filter
 * to a title. All render functions but renderLabelText build a dirty mask with a three-bit slot
 * per parameter position. Each runs its body only when c.N allows, else calls c.Q, and then puts a
 * restart object holding its arguments on the current recompose scope if one exists.
 */
package unnamed;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public abstract class SystemLabels {

    /**
     * labelDisplayName searches this list before the caller's own labels, so a built-in id always
     * gets its built-in title. The All mail entry carries a null labelId.
     */
    public static final List systemLabels;

    // Built-in labels in display order; the Important and Report icons are built once and cached.
    static {
        ImageVector inboxIcon = wd3.d0();
        InboxEntry inbox = new InboxEntry("INBOX", "Inbox", inboxIcon);
        ImageVector unreadIcon = lg2.r();
        InboxEntry unread = new InboxEntry("UNREAD", "Unread", unreadIcon);
        ImageVector starredIcon = wt1.j();
        InboxEntry starred = new InboxEntry("STARRED", "Starred", starredIcon);
        ImageVector importantIcon = IconButtonComposable.F;
        if (importantIcon == null) {
            zu0 builder = new zu0("AutoMirrored.Outlined.LabelImportant", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
            int fillType = z63.a;
            long color = BoxedColor.b;
            im2 fill = new im2(color);
            lg3 path = new lg3((byte) 11);
            path.r(4.0f, 18.99f);
            path.o(11.0f);
            path.l(0.67f, 0.0f, 1.27f, -0.32f, 1.63f, -0.83f);
            path.p(21.0f, 12.0f);
            path.q(-4.37f, -6.16f);
            path.k(16.27f, 5.33f, 15.67f, 5.0f, 15.0f, 5.0f);
            path.n(4.0f);
            path.q(5.0f, 7.0f);
            path.q(-5.0f, 6.99f);
            path.j();
            // zu0.a adds the collected path nodes with the single fill to the builder, and b()
            // yields the finished ImageVector.
            zu0.a(builder, (ArrayList) path.f, fill);
            importantIcon = builder.b();
            IconButtonComposable.F = importantIcon;
        }
        InboxEntry important = new InboxEntry("IMPORTANT", "Important", importantIcon);
        ImageVector sentIcon = ov1.i();
        InboxEntry sent = new InboxEntry("SENT", "Sent", sentIcon);
        ImageVector draftsIcon = kz0.w();
        InboxEntry drafts = new InboxEntry("DRAFT", "Drafts", draftsIcon);
        ImageVector allMailIcon = v42.o();
        InboxEntry allMail = new InboxEntry(null, "All mail", allMailIcon);
        ImageVector spamIcon = yz1.a;
        if (spamIcon == null) {
            zu0 builder = new zu0("Outlined.Report", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = z63.a;
            long color = BoxedColor.b;
            im2 fill = new im2(color);
            lg3 path = new lg3((byte) 11);
            path.r(15.73f, 3.0f);
            path.n(8.27f);
            path.p(3.0f, 8.27f);
            path.y(7.46f);
            path.p(8.27f, 21.0f);
            path.o(7.46f);
            path.p(21.0f, 15.73f);
            path.x(8.27f);
            path.p(15.73f, 3.0f);
            path.j();
            path.r(19.0f, 14.9f);
            path.p(14.9f, 19.0f);
            path.n(9.1f);
            path.p(5.0f, 14.9f);
            path.x(9.1f);
            path.p(9.1f, 5.0f);
            path.o(5.8f);
            path.p(19.0f, 9.1f);
            path.y(5.8f);
            path.j();
            zu0.a(builder, (ArrayList) path.f, fill);
            // The Report icon is made of three paths, each added with its own fill of the same
            // color. The first is the outline drawn by the two closed subpaths above, the second a
            // mark starting at (12, 16), and the third a bar starting at (11, 7).
            im2 dotFill = new im2(color);
            ArrayList dot = new ArrayList(32);
            dot.add(new PathMoveTo(12.0f, 16.0f));
            dot.add(new PathRelativeMoveTo(-1.0f, 0.0f));
            dot.add(new ex1(1.0f, 1.0f, 0.0f, true, true, 2.0f, 0.0f));
            dot.add(new ex1(1.0f, 1.0f, 0.0f, true, true, -2.0f, 0.0f));
            zu0.a(builder, dot, dotFill);
            im2 barFill = new im2(color);
            ArrayList bar = new ArrayList(32);
            bar.add(new PathMoveTo(11.0f, 7.0f));
            bar.add(new gx1(2.0f));
            bar.add(new mx1(7.0f));
            bar.add(new gx1(-2.0f));
            bar.add(PathNode.c);
            zu0.a(builder, bar, barFill);
            spamIcon = builder.b();
            yz1.a = spamIcon;
        }
        // Entries are placed by index, so the display order follows the indices, not the order in
        // which entries are created. Spam and Trash are created only after the first five slots
        // are filled.
        InboxEntry[] entries = new InboxEntry[9];
        entries[0] = inbox;
        entries[1] = unread;
        entries[2] = starred;
        entries[3] = important;
        entries[4] = sent;
        InboxEntry spam = new InboxEntry("SPAM", "Spam", spamIcon);
        ImageVector trashIcon = i20.H();
        InboxEntry trash = new InboxEntry("TRASH", "Trash", trashIcon);
        entries[5] = drafts;
        entries[6] = allMail;
        entries[7] = spam;
        entries[8] = trash;
        systemLabels = qq.E(entries);
    }

    public static final void renderLabelList(List label, InboxSummary account, boolean systemLabelsExpanded, Function0 onToggleSystemLabels, Function1 onLongClick, Function0 onStartSwipe, Function0 onEndSwipe, ComposerImpl c, int i) {
        // Each getClass call throws NullPointerException on a null argument, so label and the four
        // callbacks must be non-null. account is not checked.
        label.getClass();
        onToggleSystemLabels.getClass();
        onLongClick.getClass();
        onStartSwipe.getClass();
        onEndSwipe.getClass();
        c.X(-845751748);
        // Each compared parameter adds its higher bit when the composer reports it changed; for
        // example, label adds 4 if changed and 2 if not. onToggleSystemLabels is never compared,
        // so its slot 0xC00 gets bits only from i.
        int dirty = i | (c.f(label) ? 4 : 2) | (c.f(account) ? 32 : 16) | (c.g(systemLabelsExpanded) ? 256 : 128) | (c.h(onLongClick) ? 16384 : 8192)
                | (c.h(onStartSwipe) ? 131072 : 65536) | (c.h(onEndSwipe) ? 1048576 : 524288);
        // 599186 is the sum of the low unchanged bit of all seven slots. A skip therefore also
        // needs bit 0x400 from the caller. renderSwipeRow supplies it by passing 3072, which is
        // 0xC00.
        if (c.N(dirty & 1, (0x92493 & dirty) != 599186)) {
            // onToggleSystemLabels goes to ComposeDialog.c as its first argument and also into the
            // content lambda, which wd3.q0 wraps under a fixed key together with every other
            // argument.
            ComposeDialog.c(onToggleSystemLabels, new DialogProperties(3), wd3.q0(1232202195, new AccountSheetContent(account, label, onLongClick, systemLabelsExpanded, onStartSwipe, onEndSwipe, onToggleSystemLabels, (byte) 0), c), c, 438);
        }
        else {
            c.Q();
        }

        RecomposeScope updateScope = c.r();
        if (updateScope != null) {
            updateScope.d = new AccountSheetContent(label, account, systemLabelsExpanded, onToggleSystemLabels, onLongClick, onStartSwipe, onEndSwipe, i);
        }

    }

    public static final void renderLabelItem(String label, ImageVector icon, boolean unread, int count, Function0 onClick, ComposerImpl c, int i) {
        c.X(211246575);
        // Unlike renderLabelList, label, unread and count are compared only when the caller left
        // their bits of i clear (0x6, 0x180, 0xC00). icon and onClick are always compared.
        int dirty = ((i & 6) == 0 ? (c.f(label) ? 4 : 2) | i : i) | (c.f(icon) ? 32 : 16);
        if ((i & 0x180) == 0) {
            dirty |= c.g(unread) ? 256 : 128;
        }
        dirty = ((i & 0xc00) == 0 ? dirty | (c.d(count) ? 2048 : 1024) : dirty) | (c.h(onClick) ? 16384 : 8192);
        if (c.N(dirty & 1, (dirty & 0x2493) != 9362)) {
            ChainableModifier modifier = i20.Z(ModifierCompanion.a, 0.0f, 1.0f, 1);
            // The shifts move unread's bits from the third slot to the second (0x180 >> 3 = 0x30)
            // and onClick's from the fifth to the third (0xE000 >> 6 = 0x380). This matches their
            // positions in the ln1.d call, and the result is ORed with 0x36c06.
            ln1.d(wd3.q0(-788957206, new LabelTextContent(label, (byte) 0), c), unread, onClick, modifier, wd3.q0(561363046, new LeadingIconContent(icon, (byte) 17), c),
                    wd3.q0(-1248540539, new CountText(count, (byte) 0), c), null, null, c,
                    dirty >> 3 & 0x70 | 0x36c06 | dirty >> 6 & 0x380);
        }
        else {
            c.Q();
        }

        RecomposeScope updateScope = c.r();
        if (updateScope != null) {
            updateScope.d = new LabelItemRestart(label, icon, unread, count, onClick, i);
        }

    }

    public static final void renderSwipeRow(MailViewModel viewModel, Function1 onThreadClick, Function0 onMarkRead, Function0 onMarkSpam, Function0 onDelete, Function0 onCancelQueue, Function1 onAssignLabel, Function0 onToggleThread, ComposerImpl c, int i) {
        viewModel.getClass();
        onThreadClick.getClass();
        onMarkRead.getClass();
        onMarkSpam.getClass();
        onDelete.getClass();
        onCancelQueue.getClass();
        onAssignLabel.getClass();
        onToggleThread.getClass();
        c.X(1249062827);
        int dirty = i | (c.h(viewModel) ? 4 : 2) | (c.h(onThreadClick) ? 32 : 16) | (c.h(onMarkRead) ? 256 : 128) | (c.h(onMarkSpam) ? 2048 : 1024)
                | (c.h(onDelete) ? 16384 : 8192) | (c.h(onCancelQueue) ? 131072 : 65536) | (c.h(onAssignLabel) ? 1048576 : 524288)
                | (c.h(onToggleThread) ? 8388608 : 4194304);
        // 4793490 is the sum of the unchanged bits 2, 16, 128 and so on, up to 4194304 for the
        // eighth slot, so all eight callbacks and the view model must read unchanged for a skip.
        if (c.N(dirty & 1, (dirty & 0x492493) != 4793490)) {
            // Each view model stream is turned into a MutableState by kz0.u. Most are only handed
            // on to the drawer and screen lambdas; selection, labels and summary are also read
            // directly below.
            MutableState labelsState = kz0.u(viewModel.accounts, c);
            MutableState summaryState = kz0.u(viewModel.activeAccount, c);
            MutableState folderState = kz0.u(viewModel.selectedFolder, c);
            MutableState listState = kz0.u(viewModel.listState, c);
            MutableState uiState = kz0.u(viewModel.accountFolders, c);
            MutableState refreshingState = kz0.u(viewModel.isRefreshing, c);
            MutableState errorState = kz0.u(viewModel.lastError, c);
            MutableState pendingState = kz0.u(viewModel.isLoading, c);
            MutableState selectionState = kz0.u(viewModel.selectedLabels, c);
            MutableState onlineState = kz0.u(viewModel.isOnline, c);
            MutableState statusState = kz0.u(viewModel.statusFlow, c);
            // The value from the preference changes stream is read and then discarded; nothing
            // below uses it.
            kz0.u((kn2) viewModel.appPrefs.changes, c).getValue();
            ca0 drawerState = ln1.f(c);
            Object scopeSlot = c.K();
            ve empty = dw.a;
            // The scope, mutex and sheet flag are each created only when their slot is empty, with
            // no input key. The same instances therefore persist across recompositions, and the
            // refresh effect and screen body share one mutex.
            if (scopeSlot == empty) {
                scopeSlot = i20.B(c);
                c.g0(scopeSlot);
            }

            CoroutineScope scope = (CoroutineScope) scopeSlot;
            Object mutexSlot = c.K();
            if (mutexSlot == empty) {
                mutexSlot = MutexKt.Mutex(false);
                c.g0(mutexSlot);
            }

            Mutex mutex = (Mutex) mutexSlot;
            Object sheetSlot = c.K();
            if (sheetSlot == empty) {
                sheetSlot = yv1.n(Boolean.FALSE);
                c.g0(sheetSlot);
            }

            MutableState showLabelSheet = (MutableState) sheetSlot;
            int viewModelBits = dirty & 0xe;
            // With the view model's bits equal to 4 the result is 1 and c.h is not called.
            // Otherwise the result is whatever c.h reports.
            int viewModelChanged = viewModelBits != 4 && !c.h(viewModel) ? 0 : 1;
            Object effect = c.K();
            if (viewModelChanged != 0 || effect == empty) {
                // The refresh effect is rebuilt only for a new view model. i20.g receives it
                // together with Unit.INSTANCE.
                effect = new MailboxRefreshEffect(viewModel, mutex, null, (byte) 20);
                c.g0(effect);
            }

            i20.g((Function2) effect, c, Unit.INSTANCE);
            boolean drawerOpen = drawerState.c();
            boolean drawerChanged = c.h(scope) | c.f(drawerState);
            Object closeDrawer = c.K();
            if (drawerChanged || closeDrawer == empty) {
                closeDrawer = new DrawerBackAction(scope, drawerState, (byte) 0);
                c.g0(closeDrawer);
            }

            // lg2.a takes a flag with a callback: first the drawer's open flag with the drawer
            // callback, then a flag that is true only while labels are selected and the drawer is
            // closed, with the callback that clears the selection.
            lg2.a(drawerOpen, (Function0) closeDrawer, c, 0, 0);
            boolean hasSelection = !((Set) selectionState.getValue()).isEmpty() && !drawerState.c();
            // The check is made again before each remembered callback keyed on viewModel, right
            // before that callback's own c.K read.
            viewModelChanged = viewModelBits != 4 && !c.h(viewModel) ? 0 : 1;
            Object clearSelection = c.K();
            if (viewModelChanged != 0 || clearSelection == empty) {
                clearSelection = new SelectionBackAction(viewModel, (byte) 0);
                c.g0(clearSelection);
            }

            lg2.a(hasSelection, (Function0) clearSelection, c, 0, 0);
            boolean drawerOpenNow = drawerState.c();
            ComposableLambda drawerContent = wd3.q0(-1846004942, new DrawerSheetContent(viewModel, scope, drawerState, onCancelQueue, onDelete, labelsState, folderState, summaryState, statusState, uiState), c);
            MailboxScreenBody screenContent = new MailboxScreenBody(viewModel, listState, selectionState, scope, drawerState, onMarkSpam, folderState, summaryState, showLabelSheet, mutex, onMarkRead,
                    refreshingState, errorState, onToggleThread, onlineState, labelsState, onAssignLabel, pendingState, uiState, onThreadClick);
            ln1.c(drawerContent, null, drawerState, drawerOpenNow, 0L, wd3.q0(1828962765, screenContent, c), c, 196614);
            // Each branch opens a group with its own key through c.W and closes it with c.p(false)
            // before leaving. The sheet's remembered slots are read only while showLabelSheet
            // holds true.
            if ((Boolean) showLabelSheet.getValue()) {
                c.W(2053819183);
                List labels = (List) labelsState.getValue();
                InboxSummary summary = (InboxSummary) summaryState.getValue();
                boolean expanded = viewModel.demoMode;
                Object dismissSlot = c.K();
                if (dismissSlot == empty) {
                    // This callback has no input key and is created once. It captures
                    // showLabelSheet, which is itself remembered once.
                    dismissSlot = new SheetCloseClick(showLabelSheet, (byte) 13);
                    c.g0(dismissSlot);
                }

                Function0 onDismiss = (Function0) dismissSlot;
                int viewModelChangedForSheet = viewModelBits != 4 && !c.h(viewModel) ? 0 : 1;
                Object longClickSlot = c.K();
                if (viewModelChangedForSheet != 0 || longClickSlot == empty) {
                    longClickSlot = new AccountSelectAction(viewModel, showLabelSheet, (byte) 0);
                    c.g0(longClickSlot);
                }

                Function1 onLabelLongClick = (Function1) longClickSlot;
                // onAssignLabel occupies bits 0x380000, and its changed code 4 shifted left by 18
                // is 1048576. Only the dirty mask is consulted, with no c.h fallback. The same
                // holds for onDelete below: 4 << 12 is 16384.
                int assignChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
                Object assignSlot = c.K();
                if (assignChanged != 0 || assignSlot == empty) {
                    assignSlot = new SheetItemClick(onAssignLabel, showLabelSheet, (byte) 28);
                    c.g0(assignSlot);
                }

                Function0 onAssign = (Function0) assignSlot;
                int deleteChanged = (dirty & 0xe000) != 16384 ? 0 : 1;
                Object deleteSlot = c.K();
                if (deleteChanged != 0 || deleteSlot == empty) {
                    deleteSlot = new SheetItemClick(onDelete, showLabelSheet, (byte) 29);
                    c.g0(deleteSlot);
                }

                // The assign callback fills renderLabelList's sixth parameter and the delete
                // callback its seventh. 3072 sets both bits of the fourth slot, which
                // renderLabelList never compares itself.
                renderLabelList(labels, summary, expanded, onDismiss, onLabelLongClick, onAssign, (Function0) deleteSlot, c, 3072);
                c.p(false);
            }
            else {
                c.W(-755803401);
                c.p(false);
            }

        }
        else {
            c.Q();
        }

        RecomposeScope updateScope = c.r();
        if (updateScope != null) {
            updateScope.d = new SwipeRowRestart(viewModel, onThreadClick, onMarkRead, onMarkSpam, onDelete, onCancelQueue, onAssignLabel, onToggleThread, i);
        }

    }

    public static final void renderLabelIcon(InboxSummary account, Function0 onAddLabel, Function0 onEditLabel, Function0 onToggleEditMode, ComposerImpl c, int i) {
        c.X(-1308588387);
        int dirty = i | (c.f(account) ? 4 : 2) | (c.h(onAddLabel) ? 32 : 16) | (c.h(onEditLabel) ? 256 : 128);
        // 1170 covers account, onAddLabel, onEditLabel and bit 0x400 of the fourth slot.
        // onToggleEditMode is never compared, so that bit must come from i.
        if (c.N(dirty & 1, (dirty & 0x493) != 1170)) {
            long containerColor = ((br) c.j(LocalColorScheme.a)).G;
            RoundedShape shape = RoundedCornerShape.a(28.0f);
            // dirty >> 6 & 0xe moves onEditLabel's bits from the third slot to the first, matching
            // its first position in the MaterialSurface.c call.
            MaterialSurface.c(onEditLabel, SizeModifiers.c(i20.Y(qq.S(ModifierCompanion.a, qq.x0).d(SizeModifiers.a), 12.0f, 8.0f), 56.0f), false, shape, containerColor, 0L, 0.0f, 0.0f,
                    null, null, wd3.q0(-1662274382, new SearchPillRow(onAddLabel, onToggleEditMode, account, (byte) 7), c), c, dirty >> 6 & 0xe, 996);
        }
        else {
            c.Q();
        }

        RecomposeScope updateScope = c.r();
        if (updateScope != null) {
            // ChipContent is also registered by renderSwipeItem, there with tag 4 instead of 5.
            updateScope.d = new ChipContent(account, onAddLabel, onEditLabel, onToggleEditMode, i, (byte) 5);
        }

    }

    public static final void renderLabelText(String label, ComposerImpl c, int i) {
        c.X(162064606);
        // No change check is made on label. The skip decision rests on i alone, and only i & 3
        // equal to 2 allows it.
        if (c.N(i & 1, (i & 3) != 2)) {
            ww2 textStyle = ((s43) c.j(u43.a)).m;
            long textColor = ((br) c.j(LocalColorScheme.a)).s;
            MaterialText.b(label, i20.b0(ModifierCompanion.a, 16.0f, 16.0f, 0.0f, 8.0f, 4), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, c, 54,
                    0, 131064);
        }
        else {
            c.Q();
        }

        RecomposeScope updateScope = c.r();
        if (updateScope != null) {
            updateScope.d = new LabelTextContent(label, i, (byte) 1);
        }

    }

    public static final void renderLabelMenu(int unreadCount, LabelFilter currentLabel, Function0 onMarkAllRead, Function0 onTrashAll, Function2 content, ComposerImpl c, int i) {
        c.X(-138156159);
        int dirty = i | (c.d(unreadCount) ? 4 : 2) | (c.f(currentLabel) ? 32 : 16) | (c.h(onMarkAllRead) ? 256 : 128) | (c.h(onTrashAll) ? 2048 : 1024)
                | (c.h(content) ? 16384 : 8192);
        if (c.N(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object menuSlot = c.K();
            if (menuSlot == dw.a) {
                menuSlot = yv1.n(Boolean.FALSE);
                c.g0(menuSlot);
            }

            // The menu flag starts false and is kept across recompositions. Only the actions
            // lambda receives it.
            MutableState menuExpanded = (MutableState) menuSlot;
            // unreadCount feeds the title lambda and onMarkAllRead the navigation lambda.
            // onTrashAll, currentLabel and content go to the actions lambda.
            ComposableLambda title = wd3.q0(811840069, new CountText(unreadCount, (byte) 1), c);
            ComposableLambda navigationIcon = wd3.q0(1673673671, new SelectionClearButton(onMarkAllRead, (byte) 0), c);
            ComposableLambda actions = wd3.q0(-512812496, new SelectionBarActions(onTrashAll, currentLabel, content, menuExpanded, (byte) 2), c);
            WeakHashMap insetsCache = cb3.v;
            TopAppBar.b(title, null, navigationIcon, actions, 0.0f, TopAppBarDefaults.h(c).f, null, c, 3462, 210);
        }
        else {
            c.Q();
        }

        RecomposeScope updateScope = c.r();
        if (updateScope != null) {
            updateScope.d = new LabelMenuRestart(unreadCount, currentLabel, onMarkAllRead, onTrashAll, content, i);
        }

    }

    public static final void setStateValue(MutableState holder, boolean value) {
        holder.setValue(Boolean.valueOf(value));
    }

    public static final void renderSwipeItem(EmailAddress message, MailViewModel viewModel, LabelFilter currentLabel, ComposableLambda content, ComposerImpl c, int i) {
        c.X(738206637);
        int dirty = i | (c.f(message) ? 4 : 2) | (c.h(viewModel) ? 32 : 16) | (c.f(currentLabel) ? 256 : 128);
        if (c.N(dirty & 1, (dirty & 0x493) != 1170)) {
            boolean rtl = c.j(ww.n) == LayoutDirection.Rtl;
            // Stored names become SwipeAction constants through valueOf, which throws
            // IllegalArgumentException for a name that matches no constant. getClass rejects a
            // null string first. The defaults are ARCHIVE for swipeStart and TRASH for swipeEnd.
            String startAction = viewModel.appPrefs.prefs.getString("swipeStart", "ARCHIVE");
            startAction.getClass();
            Pair startOutcome = actionFor(SwipeAction.valueOf(startAction), message, currentLabel);
            String endAction = viewModel.appPrefs.prefs.getString("swipeEnd", "TRASH");
            endAction.getClass();
            Pair endOutcome = actionFor(SwipeAction.valueOf(endAction), message, currentLabel);
            c.W(-485754360);
            ScreenDensity density = (ScreenDensity) c.j(ww.h);
            boolean densityChanged = c.f(density);
            Object thresholdSlot = c.K();
            ve empty = dw.a;
            // The threshold function is rebuilt only when the screen density changes. It feeds
            // both the restorer and the initializer of the dismiss state.
            if (densityChanged || thresholdSlot == empty) {
                thresholdSlot = new SwipeThreshold(density, (byte) 5);
                c.g0(thresholdSlot);
            }

            Function1 threshold = (Function1) thresholdSlot;
            c.p(false);
            Object[] inputs = new Object[0];
            SwipeStateSaver save = new SwipeStateSaver((byte) 27);
            SwipeStateRestorer restore = new SwipeStateRestorer(threshold, (byte) 5);
            FunctionSaver saver = new FunctionSaver(save, restore, (byte) 1);
            boolean saverChanged = c.d(2) | c.f(threshold);
            Object initSlot = c.K();
            if (saverChanged || initSlot == empty) {
                initSlot = new SwipeStateInit(threshold, (byte) 1);
                c.g0(initSlot);
            }

            // yv1.q gets no input keys, a saver built from SwipeStateSaver and SwipeStateRestorer,
            // and an initializer that is rebuilt when threshold changes.
            SwipeToDismissState dismissState = (SwipeToDismissState) yv1.q(inputs, saver, (Function0) initSlot, c, 0);
            SwipeToDismissValue dismissValue = (SwipeToDismissValue) dismissState.a.g.getValue();
            // viewModel counts as changed through its 0x70 bits or c.h. The message counts as
            // changed only through its dirty bits equal to 4.
            boolean effectChanged = c.h(dismissState) | c.f(startOutcome) | c.f(endOutcome) | ((dirty & 0x70) == 32 || c.h(viewModel)) | (dirty & 0xe) == 4;
            Object effect = c.K();
            if (effectChanged || effect == empty) {
                effect = new SwipeSettleEffect(dismissState, startOutcome, endOutcome, viewModel, message, null, (byte) 3);
                c.g0(effect);
            }

            i20.g((Function2) effect, c, dismissValue);
            // A null outcome disables that swipe side. For example, ARCHIVE while viewing a label
            // other than INBOX, and not all inboxes, gives null.
            boolean startEnabled = startOutcome != null;
            boolean endEnabled = endOutcome != null;
            yz1.b(dismissState, wd3.q0(1464751819, new SwipeBackground(dismissState, startOutcome, endOutcome, rtl), c), null, startEnabled, endEnabled, false, null,
                    wd3.q0(996810193, new SwipeRowContent(content, (byte) 5), c), c, 12582968);
        }
        else {
            c.Q();
        }

        RecomposeScope updateScope = c.r();
        if (updateScope != null) {
            updateScope.d = new ChipContent(message, viewModel, currentLabel, content, i, (byte) 4);
        }

    }

    // Maps a configured swipe to the action it performs on this message, or null when the swipe does nothing here.
    public static final Pair actionFor(SwipeAction swipeAction, EmailAddress message, LabelFilter currentLabel) {
        // The branch follows the ordinal, so the mapping depends on the constant order of
        // SwipeAction. Ordinal 0 archives, 1 trashes, 2 toggles read state, 3 falls through to the
        // null return, and any other ordinal throws NoWhenBranchMatchedException.
        int ordinal = swipeAction.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                // While the TRASH label is shown, ordinal 1 yields (UNTRASH, "Restored") instead
                // of (TRASH, "Moved to Trash").
                if (qq.l(currentLabel.labelId, "TRASH")) {
                    return new Pair(LabelAction.UNTRASH, "Restored");
                }
                return new Pair(LabelAction.TRASH, "Moved to Trash");
            }
            if (ordinal == 2) {
                // The action is picked from the message's current unread flag, so the swipe
                // reverses it.
                if (message.unread) {
                    return new Pair(LabelAction.READ, "Marked read");
                }
                return new Pair(LabelAction.UNREAD, "Marked unread");
            }
            if (ordinal != 3) {
                throw new NoWhenBranchMatchedException();
            }
        }
        else if (qq.l(currentLabel.labelId, "INBOX") || currentLabel.allInboxes) {
            return new Pair(LabelAction.ARCHIVE, "Archived");
        }

        return null;
    }

    public static final String labelDisplayName(LabelFilter currentLabel, List labels) {
        currentLabel.getClass();
        String labelId = currentLabel.labelId;
        labels.getClass();
        // All inboxes is checked before any id lookup, so the labelId is ignored in that case.
        if (currentLabel.allInboxes) {
            return "All inboxes";
        }

        Iterator iterator = SystemLabels.systemLabels.iterator();
        Object systemMatch;
        // The loop stops at the first built-in entry whose labelId matches. When none matches,
        // systemMatch is reset to null so the last visited entry is not returned. For example,
        // "SENT" yields "Sent".
        do {
            if (!iterator.hasNext()) {
                systemMatch = null;
                break;
            }
            systemMatch = iterator.next();
        }
        while (!qq.l(((InboxEntry) systemMatch).labelId, labelId));

        InboxEntry entry = (InboxEntry) systemMatch;
        if (entry != null) {
            return entry.title;
        }

        Object labelMatch = null;
        Iterator labelIterator = labels.iterator();
        // Only the first user label with a matching id is used; later duplicates are ignored.
        while (labelIterator.hasNext()) {
            Object next = labelIterator.next();
            if (qq.l(((LabelEntry) next).id, labelId)) {
                labelMatch = next;
                break;
            }
        }

        LabelEntry label = (LabelEntry) labelMatch;
        if (label != null) {
            return MailUiHelpers.categoryName(label.id, label.name);
        }

        // This is the fallback when the id is in neither the built-in list nor the labels list.
        return "Mail";
    }

}
