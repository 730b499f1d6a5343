/*
 * Renders one of three pieces of a mail settings UI, chosen by the kind byte that each constructor
 * stores. Kind 0 takes insets as receiver, remembers a RefreshFunction over the view model and
 * passes TextMeasure.show a composable that wraps a new kind-1 instance. Kind 1 builds a sheet
 * whose content function is a remembered SearchResultsBuilder, next to an EffectHolder that pairs
 * the composer's coroutine context with a LoadTask. Kind 2 emits the settings column: it reads
 * values from the AppContext's SharedPreferences and gives each row a remembered change handler.
 * All three follow one pattern: a callback object comes from the composer's remembered slots and
 * is rebuilt only when the slot returns Sentinels.EMPTY or a keyed input reports a change.
 * Conditional rows open replaceable groups so that the slots after them keep their order.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import app.dradetra.DradeTraApp;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * One class serves all three kinds. The constructors differ in parameter order, parameter types
 * and the kind they store, and invoke reads the same fields under different casts for each kind.
 */
public final class SettingsScreen implements ScreenContent {
    // Picks which of the three composable bodies invoke() runs; the Object fields change meaning with it
    public final byte kind;
    /**
     * All three kinds read the view model. Kind 0 remembers a RefreshFunction over it, kind 1 keys
     * the LoadTask and SearchResultsBuilder on it, and kind 2 reads skipPeriodicSync and hands it
     * to the account, retention and cache handlers.
     */
    public final MailViewModel  viewModel;
    /**
     * Kind 0 unboxes this holder's value to boolean, kind 1 reads it as Boolean, and kind 2 uses
     * it to hide the navigation row while it is true.
     */
    public final StateHolder    expanded;
    /**
     * Kind 2 iterates this holder's List twice, once for notification switches and once for
     * account items. Kind 1 accepts a null value and then treats the size as null.
     */
    public final StateHolder    accounts;
    public final StateHolder    folders;
    /**
     * Kind 2 attaches this callback to the row that shows only while viewModel.skipPeriodicSync is
     * false.
     */
    public final ClickCallback  onClick;
    public final StateHolder    labels;
    /**
     * Kind 2 captures flags in a FlagHandler that is remembered without a key.
     */
    public final StateHolder    flags;
    public final Object         preferences;
    /**
     * Kind 2 passes this handler into AccountActions for each account, and kind 1 hands it to
     * SearchResultsBuilder.
     */
    public final SelectionHandler contentSlot;
    public final Object         navigator;
    public final Object         scope;
    public final Object         context;
    public final Object         app;
    /**
     * Typed CallbackBase because kinds 0 and 1 assign a SelectionHandler here and kind 2 assigns a
     * ClickCallback, so both types must be assignable to it.
     */
    public final CallbackBase   callback;

    /**
     * Kind-0 constructor. The Object-typed fields receive StateHolder values here, and case 0
     * casts them back to StateHolder.
     */
    public SettingsScreen(MailViewModel viewModel, StateHolder expanded, StateHolder accounts,
                          StateHolder folders, ClickCallback onClick, StateHolder labels,
                          StateHolder flags, StateHolder preferences, SelectionHandler contentSlot,
                          StateHolder navigator, StateHolder scope, StateHolder context,
                          StateHolder app, SelectionHandler callback) {
        this.kind        = 0;
        this.viewModel   = viewModel; this.expanded  = expanded;  this.accounts  = accounts;
        this.folders     = folders;   this.onClick   = onClick;   this.labels    = labels;
        this.flags       = flags;     this.preferences = preferences; this.contentSlot = contentSlot;
        this.navigator   = navigator; this.scope     = scope;     this.context   = context;
        this.app         = app;       this.callback  = callback;
    }

    /**
     * Kind-1 constructor. It fills the same fields as kind 0, but in its own parameter order, so a
     * caller must follow this order and not the kind-0 one.
     */
    public SettingsScreen(StateHolder expanded, StateHolder accounts, MailViewModel viewModel,
                          ClickCallback onClick, StateHolder folders, StateHolder labels,
                          StateHolder flags, SelectionHandler contentSlot, StateHolder preferences,
                          StateHolder navigator, StateHolder scope, StateHolder context,
                          StateHolder app, SelectionHandler callback) {
        this.kind        = 1;
        this.expanded    = expanded;  this.accounts  = accounts;  this.viewModel = viewModel;
        this.onClick     = onClick;   this.folders   = folders;   this.labels    = labels;
        this.flags       = flags;     this.contentSlot = contentSlot; this.preferences = preferences;
        this.navigator   = navigator; this.scope     = scope;     this.context   = context;
        this.app         = app;       this.callback  = callback;
    }

    /**
     * Kind 2 is the settings list. preferences holds an AppContext, navigator a ScreenNavigator,
     * scope a TaskScope, context an Android Context, app the DradeTraApp and callback a
     * ClickCallback. invoke casts them back to those types, so values of another kind would throw
     * ClassCastException.
     */
    public SettingsScreen(AppContext preferences, ScreenNavigator navigator, TaskScope scope,
                          MailViewModel viewModel, Context context, ClickCallback onClick,
                          DradeTraApp app, ClickCallback callback, StateHolder expanded,
                          StateHolder accounts, SelectionHandler contentSlot, StateHolder folders,
                          StateHolder labels, StateHolder flags) {
        this.kind        = 2;
        this.preferences = preferences; this.navigator = navigator; this.scope   = scope;
        this.viewModel   = viewModel; this.context   = context;   this.onClick   = onClick;
        this.app         = app;       this.callback  = callback;  this.expanded  = expanded;
        this.accounts    = accounts;  this.contentSlot = contentSlot; this.folders = folders;
        this.labels      = labels;    this.flags     = flags;
    }

    @Override
    public Object invoke(Object _receiver, Object composer, Object hasNullArg1_) {
        // Only 0 and 1 have their own cases. Any other value runs the default branch, which the
        // kind-2 constructor reaches by storing 2.
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                // The third argument carries the changed bits as an Integer. Unboxing a null here
                // throws NullPointerException.
                int mcComposer2 = (Integer) hasNullArg1_;
                PointerScope pointerScope2 = PointerScope.INSTANCE;
                UnitValue unit2 = UnitValue.INSTANCE;

                StateHolder preferences = (StateHolder) this.preferences;
                StateHolder navigator = (StateHolder) this.navigator;
                StateHolder scope = (StateHolder) this.scope;
                StateHolder context = (StateHolder) this.context;
                StateHolder app = (StateHolder) this.app;
                SelectionHandler callback = (SelectionHandler) this.callback;
                // The receiver must be an InsetValues and the composer argument a Toggle, or these
                // casts throw ClassCastException.
                InsetValues insets = (InsetValues) _receiver;
                Toggle decoded3 = (Toggle) composer;

                // When bits 1 and 2 are both clear, the caller gave no change state for the
                // insets, so one is computed here: 2 if unchanged, 4 if changed. For example, an
                // incoming 0 with changed insets becomes 4.
                if ((mcComposer2 & 6) == 0) {
                    mcComposer2 |= !decoded3.changed(insets) ? 2 : 4;
                }

                EmptyState emptyState4 = Sentinels.EMPTY;
                // The first argument is bit 0. The second is false only when bits 0, 1 and 4 read
                // exactly 18. For example, 16 with unchanged insets becomes 18, which gives false.
                // 0 with changed insets becomes 4, and 4 & 0x13 = 0, which gives true. The body
                // runs only when shouldSkip returns true.
                if (decoded3.shouldSkip(mcComposer2 & 1, (mcComposer2 & 0x13) != 18)) {
                    boolean isExpanded = (boolean) expanded.getValue();
                    MailViewModel viewModel = this.viewModel;
                    boolean hasNullArg1_5 = (decoded3.changedInstance(viewModel));
                    Object ccClick = decoded3.rememberedValue();
                    // rememberedValue returns the next stored slot, or Sentinels.EMPTY on the
                    // first pass. The RefreshFunction is therefore rebuilt only when a different
                    // view model instance arrives, and the click target keeps its identity across
                    // passes with the same view model.
                    if (hasNullArg1_5 || ccClick == emptyState4) {
                        ccClick = new RefreshFunction(0, viewModel, MailViewModel.class,
                                "refresh", "refresh()V", 0, (byte) 4);
                        decoded3.updateRememberedValue(ccClick);
                    }
                    // The modifier aligns the content within the inset scope and chains
                    // ModifierFactory.EMPTY. The content argument wraps a newly built kind-1
                    // SettingsScreen under a fixed key. 1572864 is passed as show's change value.
                    TextMeasure.show(isExpanded, (ClickCallback) ccClick,
                            LayoutHelpers.align(pointerScope2, insets).then(ModifierFactory.EMPTY),
                            null, null, null,
                            ComposeLambdas.composable(-244740168,
                                    new SettingsScreen(accounts, folders, viewModel, onClick, labels, flags,
                                            preferences, contentSlot, navigator, scope, context, expanded, app, callback),
                                    decoded3),
                            decoded3, 1572864);
                    return unit2;
                } else {
                    // When shouldSkip returns false, nothing is emitted or remembered, and the
                    // earlier output stays in place. Both paths return the UnitValue singleton.
                    decoded3.skipToGroupEnd();
                    return unit2;
                }
            }
            case 1: {
                int mcComposer6 = (Integer) hasNullArg1_;
                UnitValue unit6 = UnitValue.INSTANCE;

                StateHolder preferences = (StateHolder) this.preferences;
                StateHolder navigator = (StateHolder) this.navigator;
                StateHolder scope = (StateHolder) this.scope;
                StateHolder context = (StateHolder) this.context;
                StateHolder app = (StateHolder) this.app;
                SelectionHandler callback = (SelectionHandler) this.callback;
                // The receiver in this kind must be a Boxes scope, not InsetValues as in kinds 0
                // and 2.
                Boxes boxScope = (Boxes) _receiver;
                Toggle decoded8 = (Toggle) composer;

                // Same change-bit step as in case 0, applied to the box scope.
                if ((mcComposer6 & 6) == 0) {
                    mcComposer6 |= !decoded8.changed(boxScope) ? 2 : 4;
                }

                if (decoded8.shouldSkip(mcComposer6 & 1, (mcComposer6 & 0x13) != 18)) {
                    // The derived state below and the sheet call at the end both receive this same
                    // listPosition object.
                    ListPosition listPosition = RangeHelpers.rememberRange(decoded8);
                    Object derDerived = decoded8.rememberedValue();
                    EmptyState emptyState9 = Sentinels.EMPTY;
                    // The derived state has no key. It is created once for this slot and keeps the
                    // listPosition it was built with.
                    if (derDerived == emptyState9) {
                        derDerived = StateFactory.derivedStateOf(new Derivation(listPosition, (byte) 2));
                        decoded8.updateRememberedValue(derDerived);
                    }
                    ComposeState composeState3 = (ComposeState) derDerived;
                    Boolean canShow = (Boolean) composeState3.getValue();
                    List v = (List) accounts.getValue();
                    // A null list gives a null size instead of throwing, and a list of three
                    // accounts gives 3. Only the size, not the contents, feeds the effect key
                    // below.
                    Integer mSize = v == null ? null : Integer.valueOf(v.size());
                    Boolean isExpanded = (Boolean) expanded.getValue();
                    // The bitwise | evaluates each changed call, not just those up to the first
                    // true result, so every one runs on each pass.
                    boolean hasNullArg1_3 = ((boolean) decoded8.changed(expanded))
                            | ((boolean) decoded8.changed(accounts));
                    MailViewModel viewModel3 = this.viewModel;
                    boolean hasNullArg1_15 = (boolean) (hasNullArg1_3 | (decoded8.changedInstance(viewModel3)));
                    Object ccClick12 = decoded8.rememberedValue();
                    if (hasNullArg1_15 || ccClick12 == emptyState9) {
                        // Rebuilt when expanded, accounts or the view model reports a change. The
                        // derived state is passed in but is not a key, since it is remembered only
                        // once.
                        ccClick12 = new LoadTask(viewModel3, expanded, composeState3, accounts, null);
                        decoded8.updateRememberedValue(ccClick12);
                    }
                    SuspendBlock suspendBlock = (SuspendBlock) ccClick12;
                    EffectContext coroutineContext13 = decoded8.coroutineContext;

                    // The keys are the current values canShow, mSize and isExpanded, not their
                    // holders. For example, the account count going from 2 to 3 stores a new
                    // holder even when canShow and isExpanded stay the same.
                    boolean hasNullArg1_5 = ((boolean) decoded8.changed(canShow))
                            | ((boolean) decoded8.changed(mSize))
                            | ((boolean) decoded8.changed(isExpanded));
                    Object ccControllerAlignment14 = decoded8.rememberedValue();
                    if (hasNullArg1_5 || ccControllerAlignment14 == emptyState9) {
                        // Because the LoadTask has its own remembered slot, a new LoadTask alone
                        // does not replace this holder. One of the three values must also have
                        // changed.
                        ccControllerAlignment14 = new EffectHolder(coroutineContext13, suspendBlock);
                        decoded8.updateRememberedValue(ccControllerAlignment14);
                    }
                    EffectHolder controllerAlignment = (EffectHolder) ccControllerAlignment14;

                    // The sheet content is capped at 900 width units and drawn on
                    // ComposeDefaults.background. The kind-2 column uses the same 900 cap.
                    UiModifier modifier = Boxes.background(ModifierFactory.widthIn(ModifierFactory.EMPTY, 900.0f),
                            ComposeDefaults.background);

                    SizeSpec sizeSpec = LayoutHelpers.dpSize(96.0f);
                    // Unlike the other inputs, the view model is compared by instance through
                    // changedInstance.
                    boolean hasNullArg1_6 = decoded8.changedInstance(viewModel3);
                    hasNullArg1_6 |= decoded8.changed(onClick);
                    hasNullArg1_6 |= decoded8.changed(folders);
                    hasNullArg1_6 |= decoded8.changed(labels);
                    hasNullArg1_6 |= decoded8.changed(flags);
                    hasNullArg1_6 |= decoded8.changed(contentSlot);
                    hasNullArg1_6 |= decoded8.changed(preferences);
                    hasNullArg1_6 |= decoded8.changed(navigator);
                    hasNullArg1_6 |= decoded8.changed(scope);
                    hasNullArg1_6 |= decoded8.changed(accounts);
                    hasNullArg1_6 |= decoded8.changed(context);
                    hasNullArg1_6 |= decoded8.changed(app);
                    hasNullArg1_6 |= decoded8.changed(callback);
                    boolean hasNullArg1_15_ = (boolean) (hasNullArg1_6 | (decoded8.changed(expanded)));
                    Object ccSheetBody15 = decoded8.rememberedValue();
                    // SearchResultsBuilder captures all fourteen inputs, so a change in any one of them
                    // stores a new instance.
                    if (hasNullArg1_15_ || ccSheetBody15 == emptyState9) {
                        ccSheetBody15 = new SearchResultsBuilder(viewModel3, folders, labels, flags, onClick, preferences,
                                navigator, scope, contentSlot, accounts, context, app, expanded, callback);
                        decoded8.updateRememberedValue(ccSheetBody15);
                    }
                    Function1 selectionHandler = (Function1) ccSheetBody15;

                    // The sheet receives the capped modifier, the shared listPosition, the 96 size
                    // spec and the remembered builder as its content function. The last two
                    // integers, 0x180 and 0x1f8, are passed on as flags.
                    LayoutHelpers.sheet(modifier, listPosition, sizeSpec, null, null, null,
                            false, null, selectionHandler, decoded8, 0x180, 0x1f8);
                } else {
                    // Reached when shouldSkip returns false, which leaves the earlier sheet as it
                    // is.
                    decoded8.skipToGroupEnd();
                }
                return unit6;
            }
            default: {
                AppContext appcontext = (AppContext) this.preferences;
                ScreenNavigator navigator = (ScreenNavigator) this.navigator;
                TaskScope scope = (TaskScope) this.scope;
                Context context = (Context) this.context;
                DradeTraApp app = (DradeTraApp) this.app;
                ClickCallback callback = (ClickCallback) this.callback;
                // As in kind 0, the receiver must be InsetValues and the composer a Toggle.
                InsetValues insets = (InsetValues) _receiver;
                int mcComposer7 = (Integer) hasNullArg1_;

                PointerScope pointerScope7 = PointerScope.INSTANCE;
                UnitValue unit7 = UnitValue.INSTANCE;
                EmptyState emptyState9 = Sentinels.EMPTY;

                Toggle decoded9 = (Toggle) composer;

                // The same step as in kind 0 with the test flipped: 4 when the insets changed, 2
                // when they did not.
                if ((mcComposer7 & 6) == 0)
                    mcComposer7 |= decoded9.changed(insets) ? 4 : 2;
                if (decoded9.shouldSkip(mcComposer7 & 1, (mcComposer7 & 0x13) != 18)) {
                    // The column modifier aligns in the inset scope, combines with the composer's
                    // FlowHelpers.spacing, and is capped at 900 like the kind-1 sheet.
                    UiModifier widthIn = ModifierFactory.widthIn(FlowHelpers.combine(
                            LayoutHelpers.align(pointerScope7, insets).then(ModifierFactory.EMPTY),
                            FlowHelpers.spacing(decoded9)), 900.0f);

                    ColumnPolicy measureHelpers = LayoutFactory.measure(ComposeDefaults.measurePolicy, decoded9, 0);
                    // Long.hashCode XORs the high and low 32 bits of the key. For example, key 1
                    // gives 1, and key 0x100000001 gives 0.
                    int intData = Long.hashCode(decoded9.compositionKey);
                    LocalValues density = decoded9.currentDensity();
                    UiModifier localModifier = LayoutHelpers.withLocal(decoded9, widthIn);
                    decoded9.startNode();
                    // When inserting is true, the node is created from NodeFactories.CONSTRUCTOR.
                    // Otherwise the existing node is reused and only updated by the setters below.
                    if (decoded9.inserting) {
                        decoded9.createNode(NodeFactories.CONSTRUCTOR);
                    } else {
                        decoded9.useNode();
                    }
                    // The setters run on both paths, so a reused node still receives the current
                    // measure policy, density and key.
                    ComposerHelpers.set(ComposeDefaults.SET_MEASURE_POLICY, decoded9, measureHelpers);
                    ComposerHelpers.set(ComposeDefaults.SET_DENSITY, decoded9, density);
                    ComposerHelpers.set(ComposeDefaults.SET_KEY, decoded9, intData);
                    ComposerHelpers.end(decoded9);

                    ComposerHelpers.set(ComposeDefaults.SET_MODIFIER, decoded9, localModifier);

                    // Rows are emitted in a fixed order, and each remembered handler takes the
                    // next slot. Inserting a row without a group around it would shift the slots
                    // of every row after it.
                    SettingsSections.header("Appearance", decoded9, 6);
                    // Both locals refer to the same prefs object. Values are read on each pass, so
                    // each row shows what was stored when the column last recomposed.
                    SharedPreferences sharedAppContext = (SharedPreferences) appcontext.prefs;
                    SharedPreferences sharedAppContext2 = (SharedPreferences) appcontext.prefs;

                    // ThemeMode.valueOf converts the stored name. SYSTEM is used when no theme is
                    // stored.
                    String theme = sharedAppContext.getString("theme", "SYSTEM");
                    ThemeMode themeMode = ThemeMode.valueOf(theme);
                    // This Selector has no key, so it is built once and reused for as long as this
                    // slot exists. The other Selectors and the swipe defaults are remembered the
                    // same way.
                    Object cbSelector6 = decoded9.rememberedValue();
                    if (cbSelector6 == emptyState9) {
                        cbSelector6 = new Selector((byte) 25);
                        decoded9.updateRememberedValue(cbSelector6);
                    }
                    SelectionHandler cbSelector6ContentLambda = (SelectionHandler) cbSelector6;

                    // Each PrefChange captures appcontext and is rebuilt only when a different
                    // AppContext instance arrives. The byte differs for each row that uses one: 0
                    // theme, 1 images, 2 swipe right, 3 swipe left, 4 notification content.
                    boolean hasNullArg1_10 = decoded9.changedInstance(appcontext);
                    Object ccSheetBody11 = decoded9.rememberedValue();
                    if (hasNullArg1_10 || ccSheetBody11 == emptyState9) {
                        ccSheetBody11 = new PrefChange(appcontext, (byte) 0);
                        decoded9.updateRememberedValue(ccSheetBody11);
                    }
                    SelectionHandler listOf = (SelectionHandler) ccSheetBody11;
                    // The theme and swipe rows pass 3078 as the change value, and the Images and
                    // Keep cached mail rows pass 3126.
                    SettingsSections.choice("Theme", ThemeMode.options, themeMode, cbSelector6ContentLambda, listOf, decoded9, 3078);

                    // Images offers true, then false. The stored alwaysShowImages value selects
                    // between them and is false when nothing is stored.
                    List listOf2 = ComposeUtils.listOf(new Boolean[]{true, false});
                    Boolean alwaysShow = sharedAppContext2.getBoolean("alwaysShowImages", false);
                    Object cbSelector11 = decoded9.rememberedValue();
                    if (cbSelector11 == emptyState9) {
                        cbSelector11 = new Selector((byte) 27);
                        decoded9.updateRememberedValue(cbSelector11);
                    }
                    SelectionHandler cbSelector11ContentLambda = (SelectionHandler) cbSelector11;
                    boolean hasNullArg1_9 = (decoded9.changedInstance(appcontext));
                    Object ccSheetBody13 = decoded9.rememberedValue();
                    if (hasNullArg1_9 || ccSheetBody13 == emptyState9) {
                        ccSheetBody13 = new PrefChange(appcontext, (byte) 1);
                        decoded9.updateRememberedValue(ccSheetBody13);
                    }
                    SelectionHandler listOf4 = (SelectionHandler) ccSheetBody13;
                    SettingsSections.choice("Images", listOf2, alwaysShow, cbSelector11ContentLambda, listOf4, decoded9, 3126);

                    SettingsSections.header("Swipe actions", decoded9, 6);

                    // Swipe right falls back to ARCHIVE and swipe left to TRASH when nothing is
                    // stored.
                    String swipeStartStr = sharedAppContext2.getString("swipeStart", "ARCHIVE");
                    SwipeAction swipeStart = SwipeAction.valueOf(swipeStartStr);
                    Object cbSelector10 = decoded9.rememberedValue();
                    if (cbSelector10 == emptyState9) {
                        // This row stores the constant SwipeStartDefaults.NONE in its slot instead
                        // of a new Selector. It is still remembered without a key.
                        cbSelector10 = SwipeStartDefaults.NONE;
                        decoded9.updateRememberedValue(cbSelector10);
                    }
                    SelectionHandler cbSelector10ContentLambda = (SelectionHandler) cbSelector10;

                    boolean hasNullArg1 = decoded9.changedInstance(appcontext);
                    Object ccSheetBody15 = decoded9.rememberedValue();

                    if (hasNullArg1 || ccSheetBody15 == emptyState9) {
                        ccSheetBody15 = new PrefChange(appcontext, (byte) 2);
                        decoded9.updateRememberedValue(ccSheetBody15);
                    }
                    SelectionHandler listOf6 = (SelectionHandler) ccSheetBody15;
                    // Both swipe rows use this one options list, so they offer the same choices.
                    EntryList options = SwipeAction.options;

                    SettingsSections.choice("Swipe right", options, swipeStart,
                            cbSelector10ContentLambda, listOf6, decoded9, 3078);

                    String swipeEndStr = sharedAppContext2.getString("swipeEnd", "TRASH");
                    SwipeAction swipeEnd = SwipeAction.valueOf(swipeEndStr);
                    Object cbSelector12 = decoded9.rememberedValue();
                    if (cbSelector12 == emptyState9) {
                        cbSelector12 = SwipeEndDefaults.NONE;
                        decoded9.updateRememberedValue(cbSelector12);
                    }
                    SelectionHandler cbSelector12ContentLambda = (SelectionHandler) cbSelector12;

                    boolean hasNullArg1_19 = decoded9.changedInstance(appcontext);
                    Object ccSheetBody16 = decoded9.rememberedValue();

                    if (hasNullArg1_19 || ccSheetBody16 == emptyState9) {
                        ccSheetBody16 = new PrefChange(appcontext, (byte) 3);
                        decoded9.updateRememberedValue(ccSheetBody16);
                    }

                    SettingsSections.choice("Swipe left", options, swipeEnd,
                            cbSelector12ContentLambda, (SelectionHandler) ccSheetBody16, decoded9, 3078);

                    SettingsSections.header("Notifications", decoded9, 6);

                    // The note takes its text style from the LocalTypography body and its long
                    // argument from the LocalScale holder, both read just before it.
                    ThemeTypography material3BodyStyle = (ThemeTypography) decoded9.consume(LocalTypography.KEY);
                    TextAppearance style22 = material3BodyStyle.body;
                    ScaleHolder scaleholder = (ScaleHolder) decoded9.consume(LocalScale.KEY);
                    long json = scaleholder.value;
                    TextHelpers.note("New mail is checked when you open the app, when you pull to refresh, and in the background " +
                                    "roughly every 15 minutes when Android allows it. Background checks can be delayed by battery " +
                                    "optimization; delivery is not instant.",
                            LayoutHelpers.padding(pointerScope7, 20.0f, 0.0f, 2), json, 0L,
                            null, 0L, null, 0L,
                            0, false, 0, 0, style22, decoded9, 54, 0, 131064);

                    // The navigation row appears only while expanded is false. Each branch opens
                    // its own replaceable group with a distinct key, so the NavigateHandler slot
                    // lives in the false branch's group and the slots of later rows keep their
                    // place when expanded flips.
                    boolean isExpanded = (boolean) expanded.getValue();
                    if (!isExpanded) {
                        decoded9.startReplaceableGroup(1787076998);
                        boolean hasNullArg1_15_ = decoded9.changedInstance(navigator);
                        Object hasNullArg2 = decoded9.rememberedValue();
                        if (hasNullArg1_15_ || hasNullArg2 == emptyState9) {
                            hasNullArg2 = new NavigateHandler(navigator, (byte) 1);
                            decoded9.updateRememberedValue(hasNullArg2);
                        }
                        ByteUtils.clickableRow((ClickCallback) hasNullArg2,
                                LayoutHelpers.padding(pointerScope7, 8.0f, 0.0f, 2), false, null,
                                null, null, ComposeLambdas.NO_ICON, decoded9, 0x30000030, 0x1fc);
                        decoded9.endReplaceableGroup(false);
                    } else {
                        decoded9.startReplaceableGroup(-435010123);
                        decoded9.endReplaceableGroup(false);
                    }

                    // The notification content switch reads notifyContent and is on when nothing
                    // is stored.
                    boolean hasNullArg1_20 = sharedAppContext2.getBoolean("notifyContent", true);
                    boolean hasNullArg1_19_ = (decoded9.changedInstance(appcontext));
                    Object ccSheetBody20 = decoded9.rememberedValue();
                    if (hasNullArg1_19_ || ccSheetBody20 == emptyState9) {
                        ccSheetBody20 = new PrefChange(appcontext, (byte) 4);
                        decoded9.updateRememberedValue(ccSheetBody20);
                    }
                    SelectionHandler listOf4_10 = (SelectionHandler) ccSheetBody20;
                    SettingsSections.switchRow("Show sender and subject in notifications", hasNullArg1_20,
                            listOf4_10, decoded9, 6);

                    // The group holds one switch per account, because the number of rows follows
                    // the list size.
                    decoded9.startReplaceableGroup(1787087238);
                    MailViewModel viewModel = this.viewModel;
                    // accounts must hold a non-null List of InboxSummary here. A null value
                    // throws, and so does an element of another type.
                    Iterator iterator10 = ((List) accounts.getValue()).iterator();
                    while (iterator10.hasNext()) {
                        InboxSummary cmdp = (InboxSummary) iterator10.next();
                        // For example, a summary labelled Work gives the row text Notify for Work,
                        // with the switch state taken from its enabled flag.
                        String notifyLabel = StringHelpers.concat("Notify for ", cmdp.label);
                        boolean listOf5 = cmdp.enabled;
                        // Each iteration remembers one ItemHandler, keyed on the scope, the view
                        // model and that summary instance.
                        boolean hasNullArg1_21 = decoded9.changedInstance(scope)
                                | decoded9.changedInstance(viewModel)
                                | decoded9.changedInstance(cmdp);
                        Object ccSettingsSection22 = decoded9.rememberedValue();
                        if (hasNullArg1_21 || ccSettingsSection22 == emptyState9) {
                            ccSettingsSection22 = new ItemHandler(scope, viewModel, cmdp, (byte) 24);
                            decoded9.updateRememberedValue(ccSettingsSection22);
                        }
                        SelectionHandler ownerLambdaFn = (SelectionHandler) ccSettingsSection22;

                        SettingsSections.switchRow(notifyLabel, listOf5, ownerLambdaFn, decoded9, 0);
                    }
                    decoded9.endReplaceableGroup(false);

                    // The ContextHandler is rebuilt only when a different Context instance
                    // arrives.
                    boolean hasNullArg1_17 = (decoded9.changedInstance(context));
                    Object ccClick18 = decoded9.rememberedValue();
                    if (hasNullArg1_17 || ccClick18 == emptyState9) {
                        ccClick18 = new ContextHandler(context, (byte) 1);
                        decoded9.updateRememberedValue(ccClick18);
                    }
                    ByteUtils.clickableRow((ClickCallback) ccClick18, LayoutHelpers.padding(pointerScope7, 8.0f, 0.0f, 2),
                            false, null, null, null, ComposeLambdas.CONTEXT_BUTTON_CONTENT,
                            decoded9, 0x30000030, 0x1fc);

                    SettingsSections.header("Accounts", decoded9, 6);

                    // Each summary renders a ListItems entry with three wrapped composables:
                    // AccountTitle variant 3, AccountActions over the content slot, folders and
                    // labels, and AccountTitle variant 4. These wrappers are not remembered here.
                    decoded9.startReplaceableGroup(1787102493);
                    Iterator iterator13 = ((List) accounts.getValue()).iterator();
                    while (iterator13.hasNext()) {
                        InboxSummary summary = (InboxSummary) iterator13.next();
                        ListItems.render(
                                ComposeLambdas.composable(1702230486, new AccountTitle(summary, (byte) 3), decoded9),
                                null, null,
                                ComposeLambdas.composable(377557171,
                                        new AccountActions(summary, contentSlot, folders, labels, (byte) 8), decoded9),
                                ComposeLambdas.composable(-1495656366, new AccountTitle(summary, (byte) 4), decoded9),
                                null, null, decoded9, 27654, 0x1e6);
                    }
                    decoded9.endReplaceableGroup(false);

                    // skipPeriodicSync picks one of two rows: false shows the onClick row here,
                    // and true shows the BackupHandler button further down. Both branches close
                    // with the shared endReplaceableGroup after the if.
                    boolean useInstantSync = viewModel.skipPeriodicSync;
                    if (!useInstantSync) {
                        decoded9.startReplaceableGroup(1787141651);
                        UiModifier rowPadding = LayoutHelpers.padding(pointerScope7, 8.0f, 0.0f, 2);
                        ComposeLambda emptyContent = ComposeLambdas.EMPTY_CONTENT;
                        ByteUtils.clickableRow(onClick, rowPadding, false,
                                null, null, null, emptyContent,
                                decoded9, 0x30000030, 0x1fc);
                    } else {
                        decoded9.startReplaceableGroup(-433085643);
                    }
                    decoded9.endReplaceableGroup(false);

                    SettingsSections.header("Storage and privacy", decoded9, 6);

                    // Retention offers 30, 90, 365 and 0, and 90 is used when nothing is stored. A
                    // stored value outside this list is still passed as the current choice.
                    List listOf6_17 = ComposeUtils.listOf(new Integer[]{30, 90, 365, 0});
                    Integer cacheLimit = sharedAppContext2.getInt("retentionDays", 90);
                    Object cbSelector18 = decoded9.rememberedValue();
                    if (cbSelector18 == emptyState9) {
                        cbSelector18 = new Selector((byte) 26);
                        decoded9.updateRememberedValue(cbSelector18);
                    }
                    SelectionHandler cbSelector18ContentLambda = (SelectionHandler) cbSelector18;
                    // ItemHandler 23 is keyed on appcontext, scope and viewModel because it
                    // captures all three. The PrefChange handlers capture only appcontext.
                    boolean hasNullArg1_18 = decoded9.changedInstance(appcontext)
                            | decoded9.changedInstance(scope)
                            | decoded9.changedInstance(viewModel);
                    Object ccSheetBody20_1 = decoded9.rememberedValue();
                    if (hasNullArg1_18 || ccSheetBody20_1 == emptyState9) {
                        ccSheetBody20_1 = new ItemHandler(appcontext, scope, viewModel, (byte) 23);
                        decoded9.updateRememberedValue(ccSheetBody20_1);
                    }
                    SelectionHandler ownerLambdaFn3 = (SelectionHandler) ccSheetBody20_1;
                    SettingsSections.choice("Keep cached mail", listOf6_17, cacheLimit,
                            cbSelector18ContentLambda, ownerLambdaFn3, decoded9, 3126);

                    boolean hasNullArg1_18_1 = decoded9.changedInstance(scope)
                            | decoded9.changedInstance(viewModel);
                    Object ccClick22 = decoded9.rememberedValue();
                    if (hasNullArg1_18_1 || ccClick22 == emptyState9) {
                        // Keyed on scope and viewModel only. The byte and the false literal are
                        // constants, not keys.
                        ccClick22 = new CacheHandler((byte) 9, scope, viewModel, false);
                        decoded9.updateRememberedValue(ccClick22);
                    }
                    ClickCallback ownerLambda = (ClickCallback) ccClick22;
                    ByteUtils.clickableRow(ownerLambda, LayoutHelpers.padding(pointerScope7, 8.0f, 0.0f, 2),
                            false, null, null, null, ComposeLambdas.CACHE_BUTTON_CONTENT,
                            decoded9, 0x30000030, 0x1fc);
                    ThemeTypography material3BodyStyle22 = (ThemeTypography) decoded9.consume(LocalTypography.KEY);
                    TextAppearance style = material3BodyStyle22.body;
                    ScaleHolder scaleholder33 = (ScaleHolder) decoded9.consume(LocalScale.KEY);
                    long style2 = scaleholder33.value;
                    TextHelpers.note("No ads, no analytics, no tracking SDKs. Mail is cached only in this app's private " +
                                    "storage and excluded from backups. Gmail's sponsored placements don't exist here, " +
                                    "but promotional emails are still real mail \u2014 filter or unsubscribe to stop them. " +
                                    "Blocking remote images reduces, but cannot eliminate, email tracking.",
                            LayoutHelpers.paddingHorizontal(pointerScope7, 20.0f, 8.0f), style2, 0L,
                            null, 0L, null, 0L,
                            0, false, 0, 0, style, decoded9, 48, 0, 131064);

                    // This group is the true side of the skipPeriodicSync choice made above. The
                    // BackupHandler is rebuilt when a different app instance arrives or callback
                    // reports a change.
                    if (viewModel.skipPeriodicSync) {
                        decoded9.startReplaceableGroup(1787178725);
                        boolean hasNullArg1_35 = decoded9.changedInstance(app)
                                | ((boolean) decoded9.changed(callback));
                        Object ccMailItem34 = decoded9.rememberedValue();
                        if (hasNullArg1_35 || ccMailItem34 == emptyState9) {
                            ccMailItem34 = new BackupHandler(app, callback, (byte) 1);
                            decoded9.updateRememberedValue(ccMailItem34);
                        }
                        ByteUtils.actionButton((ClickCallback) ccMailItem34,
                                LayoutHelpers.padding(pointerScope7, 20.0f, 0.0f, 2), false,
                                null, null, null, null,
                                null, ComposeLambdas.ADD_ICON,
                                decoded9, 0x30000030, 0x1fc);
                    } else {
                        decoded9.startReplaceableGroup(-431888299);
                    }
                    decoded9.endReplaceableGroup(false);

                    // The FlagHandler has no key, so the first flags holder it captures stays in
                    // it for as long as this slot exists.
                    Object ccClick = decoded9.rememberedValue();
                    if (ccClick == emptyState9) {
                        ccClick = new FlagHandler(flags, (byte) 23);
                        decoded9.updateRememberedValue(ccClick);
                    }
                    ComposeLambda composeLambda = ComposeLambdas.REMOVE_ICON;
                    // This is the only icon button here. It passes 0x30000036 where the clickable
                    // rows pass 0x30000030.
                    ByteUtils.iconButton((ClickCallback) ccClick,
                            LayoutHelpers.paddingAll(pointerScope7, 20.0f), false, null, null,
                            null, null, composeLambda,
                            decoded9, 0x30000036, 0x1fc);

                    // This call passes true, while the earlier groups close with false.
                    decoded9.endReplaceableGroup(true);
                    return unit7;
                }
                // Reached when shouldSkip returns false. The whole column, node setup included, is
                // left as it was last emitted.
                decoded9.skipToGroupEnd();
                return unit7;
            }
        }
    }
}
