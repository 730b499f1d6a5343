/*
 * Runs the single Compose screen. It sets up edge-to-edge system bars and a window-insets helper
 * once per window. It records a thread to open from the "acc" and "thread" intent extras, both at
 * creation and on new intents. It installs Compose content that applies the stored theme and hosts
 * a navigation graph. buildNavHost keeps its navigator, result launchers, route state and graph
 * builder in composer slots across passes, and picks the start route from the stored account mode.
 * findMainEntry finds the "main" entry on a navigator's back stack.
 */
package app.dradetra;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ListIterator;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

import unnamed.AccountMode;
import unnamed.Action;
import unnamed.ActionCallback;
import unnamed.ActionHelper;
import unnamed.ActivityContent;
import unnamed.AppComponents;
import unnamed.AppNavigator;
import unnamed.BackStackEntry;
import unnamed.BackStackList;
import unnamed.BarStyle;
import unnamed.Callback;
import unnamed.Checks;
import unnamed.ComposeActivityBase;
import unnamed.ComposeGlobals;
import unnamed.ComposeHostView;
import unnamed.ComposeState;
import unnamed.ComposeSupport;
import unnamed.ComposeUtils;
import unnamed.ComposeValue;
import unnamed.ContentLambda;
import unnamed.ContentWrapper;
import unnamed.ContextLambda;
import unnamed.ContextLocal;
import unnamed.ContextSource;
import unnamed.CoroutineResult;
import unnamed.DefaultsHolder;
import unnamed.DestinationInfo;
import unnamed.DestinationState;
import unnamed.Empties;
import unnamed.FunctionHelper;
import unnamed.GraphContent;
import unnamed.InsetsApi28;
import unnamed.InsetsApi29;
import unnamed.InsetsApi30;
import unnamed.InsetsApi35;
import unnamed.InsetsBase;
import unnamed.InsetsRunner;
import unnamed.InsetsView;
import unnamed.LayoutDefaults;
import unnamed.LifecycleOwnerLookup;
import unnamed.LocalKey;
import unnamed.MapUtils;
import unnamed.MutableStateValue;
import unnamed.NavErrors;
import unnamed.NavHostHelper;
import unnamed.NavHostState;
import unnamed.NavState;
import unnamed.RecomposeHandle;
import unnamed.RouteDestination;
import unnamed.RouteMatch;
import unnamed.RouteSetup;
import unnamed.RuntimeHelpers;
import unnamed.SavedStateOwner;
import unnamed.SaverEntry;
import unnamed.SaverLambda;
import unnamed.SaverPair;
import unnamed.SharedHandle;
import unnamed.StartupLambda;
import unnamed.StateFactory;
import unnamed.StateHelpers;
import unnamed.StateHolder;
import unnamed.StateKeyLambda;
import unnamed.ThemeHost;
import unnamed.ThemeMode;
import unnamed.ThreadKey;
import unnamed.ViewModelOwner;

public final class MainActivity extends ComposeActivityBase {
    public static final int INITIAL_STATE = 0;
    /**
     * Holds the ThreadKey from the latest intent that carried both extras; it stays null until
     * such an intent arrives, and intents missing either extra leave the old value in place.
     */
    public final MutableStateValue pendingOpen = StateFactory.create(null);

    // Searches the back stack from the top for the entry whose destination has the route "main".
    public static BackStackEntry findMainEntry(AppNavigator navigator) {
        NavState state = navigator.state;
        BackStackList backStack = state.backStack;
        // The iterator starts past the last element, so previous() walks the back stack from the
        // top entry down.
        ListIterator iterator = backStack.listIterator(backStack.count());
        Object candidate;
        int matched;
        search: do {
            if (!iterator.hasPrevious()) {
                // Running out of entries leaves candidate null, which leads to the failWith call
                // below.
                candidate = null;
                break;
            }
            candidate = iterator.previous();
            BackStackEntry entry = (BackStackEntry) candidate;
            RouteDestination destination = entry.destination;
            BaseBundle args = entry.arguments();
            DestinationInfo info = destination.info;
            found: {
                // An exact route match skips the inner checks and sets matched to 1; any other
                // route is tried through matchRoute("main").
                if (!Intrinsics.areEqual(info.route, "main")) {
                    RouteMatch match = info.matchRoute("main");
                    // The match counts only if it resolves to this entry's own destination owner;
                    // a null match is compared as null and so does not count.
                    boolean sameDestination = info.owner.equals(match != null ? match.destination : null);
                    matched = 0;
                    if (sameDestination) {
                        // An entry with no arguments, or a match with no arguments, takes one of
                        // the continue statements below and is passed over.
                        if (args != null) {
                            BaseBundle matchArgs = match.arguments;
                            if (matchArgs != null) {
                                Set<String> keys = matchArgs.keySet();
                                Iterator<String> keyIterator = keys.iterator();
                                String key;
                                do {
                                    if (!keyIterator.hasNext()) {
                                        break found;
                                    }
                                    key = keyIterator.next();
                                    // Every key in the match's arguments must be present in the
                                    // entry's arguments; one missing key moves the search to the
                                    // next lower entry. For example, match keys {id} with entry
                                    // arguments {id} end the key loop and count as found.
                                    if (!args.containsKey(key)) {
                                        continue search;
                                    }
                                } while (MapUtils.copyOf((LinkedHashMap) match.destination.info.argumentMap).get(key) == null);
                                NavErrors.unexpected();
                            }
                            continue;
                        }
                    }
                    continue;
                }
            }
            matched = 1;
        } while (matched == 0);
        BackStackEntry entry = (BackStackEntry) candidate;
        if (entry != null) {
            return entry;
        }
        Checks.failWith(state.currentDestination(), "No destination with route main is on the NavController's back stack. The current destination is ");
        return null;
    }

    /**
     * Each value it keeps lives in a composer slot: remembered() returns DefaultsHolder.EMPTY on
     * the first pass, so a new value is created and stored there, and later passes reuse it unless
     * one of its listed inputs reports a change.
     */
    public final void buildNavHost(Callback callback, ComposeState composer, int changed) {
        composer.startGroup(-119549398);
        // The caller's changed bits are ORed with 32 when this activity changed, or 16 when it did
        // not. For example, changed = 2 with an unchanged activity gives 18, and 18 & 0x13 is 18,
        // so the second shouldRun argument is false.
        int flags = (composer.changed(this) ? 32 : 16) | changed;
        if (composer.shouldRun(flags & 1, (flags & 0x13) != 18)) {
            DradeTraApp app = AppComponents.getApp(this);
            Object scopeValue = composer.remembered();
            SharedHandle empty = DefaultsHolder.EMPTY;
            if (scopeValue == empty) {
                scopeValue = StateHelpers.createScope(composer);
                composer.updateRemembered(scopeValue);
            }
            CoroutineResult scope = (CoroutineResult) scopeValue;
            SaverEntry[] savers = new SaverEntry[0];
            LocalKey contextKey = ContextLocal.localContext;
            Context context = (Context) composer.consume(contextKey);
            Object[] saverArgs = Arrays.copyOf(savers, 0);
            SaverLambda save = new SaverLambda((byte) 20);
            ContextSource restore = new ContextSource(context, (byte) 7);
            SaverPair saver = new SaverPair(save, restore, (byte) 1);
            boolean contextChanged = composer.changed(context);
            Object factory = composer.remembered();
            // The factory is rebuilt when the context changes, so the navigator factory never
            // keeps an old context.
            if (contextChanged || factory == empty) {
                factory = new ContextLambda(context, (byte) 0);
                composer.updateRemembered(factory);
            }
            // The navigator is kept through rememberSaveable, using the saver pair built from the
            // save lambda and the context-based restore.
            AppNavigator navigator = (AppNavigator) ComposeSupport.rememberSaveable(saverArgs, saver, (Callback) factory, composer, 0);
            StateKeyLambda contract = new StateKeyLambda((byte) 3);
            Object resultValue = composer.remembered();
            if (resultValue == empty) {
                resultValue = new FunctionHelper((byte) 24);
                composer.updateRemembered(resultValue);
            }
            ComposeValue launcher = ComposeUtils.rememberResult(contract, (Action) resultValue, composer, 48);
            // Uses | rather than || so every changed() check runs on each pass, because each one
            // compares against its own stored value.
            boolean appChanged = composer.changed(app) | composer.changed(launcher);
            Object navigateValue = composer.remembered();
            if (appChanged || navigateValue == empty) {
                navigateValue = new ActionCallback(app, callback, launcher, (byte) 16);
                composer.updateRemembered(navigateValue);
            }
            Action onNavigate = (Action) navigateValue;
            // The context is read again through the same key, and the app taken from it feeds the
            // route setup, startup and graph values below.
            DradeTraApp app2 = AppComponents.getApp((Context) composer.consume(contextKey));
            Object scopeValue2 = composer.remembered();
            if (scopeValue2 == empty) {
                scopeValue2 = StateHelpers.createScope(composer);
                composer.updateRemembered(scopeValue2);
            }
            CoroutineResult scope2 = (CoroutineResult) scopeValue2;
            Object itemsValue = composer.remembered();
            if (itemsValue == empty) {
                // items starts from Empties.value and pending starts null; both states are shared
                // by RouteSetup, StartupLambda and GraphContent.
                itemsValue = ComposeSupport.mutableStateOf(Empties.value);
                composer.updateRemembered(itemsValue);
            }
            StateHolder items = (StateHolder) itemsValue;
            Object pendingValue = composer.remembered();
            if (pendingValue == empty) {
                pendingValue = ComposeSupport.mutableStateOf(null);
                composer.updateRemembered(pendingValue);
            }
            StateHolder pending = (StateHolder) pendingValue;
            StateKeyLambda setupContract = new StateKeyLambda((byte) 5);
            boolean setupChanged = composer.changed(scope2) | composer.changed(app2) | composer.changedValue(onNavigate);
            Object setupValue = composer.remembered();
            if (setupChanged || setupValue == empty) {
                setupValue = new RouteSetup(scope2, pending, items, app2, onNavigate);
                composer.updateRemembered(setupValue);
            }
            // onSetup must be built before the startup value, which takes it as an input and is
            // rebuilt when it changes.
            ComposeValue onSetup = ComposeUtils.rememberResult(setupContract, (Action) setupValue, composer, 0);
            StateKeyLambda startupContract = new StateKeyLambda((byte) 4);
            boolean startupChanged = composer.changed(scope2) | composer.changed(app2) | composer.changed(onSetup) | composer.changedValue(onNavigate);
            Object startupValue = composer.remembered();
            if (startupChanged || startupValue == empty) {
                startupValue = new StartupLambda(items, scope2, pending, app2, onSetup, onNavigate, (byte) 1);
                composer.updateRemembered(startupValue);
            }
            ComposeValue onStartup = ComposeUtils.rememberResult(startupContract, (Action) startupValue, composer, 0);
            Object hostValue = composer.remembered();
            if (hostValue == empty) {
                // The host state is created only on the first pass; later changes to scope2,
                // onSetup, onStartup or onNavigate do not replace the GraphContent it holds.
                hostValue = new NavHostState(items, new GraphContent(onStartup, items, scope2, pending, app2, onSetup, onNavigate));
                composer.updateRemembered(hostValue);
            }
            NavHostState hostState = (NavHostState) hostValue;
            // An account mode of NONE starts at "welcome"; every other mode starts at "main", the
            // route that findMainEntry looks for.
            String start = app.getPrefs().getMode() == AccountMode.NONE ? "welcome" : "main";
            boolean graphChanged = composer.changed(hostState) | composer.changed(app) | composer.changed(scope) | composer.changed(this) | composer.changed(navigator);
            Object graphValue = composer.remembered();
            if (graphChanged || graphValue == empty) {
                // The graph builder is rebuilt when the host state, app, scope, activity or
                // navigator changes, and it gets the caller's callback.
                StartupLambda graph = new StartupLambda(hostState, app, scope, callback, this, navigator, (byte) 2);
                composer.updateRemembered(graph);
                graphValue = graph;
            }
            NavHostHelper.navHost(navigator, start, null, null, null, null, null, null, null, null, (Action) graphValue, composer, 0);
        } else {
            // When shouldRun says no, the whole group is skipped and the values kept from the last
            // pass stay in place.
            composer.skip();
        }
        RecomposeHandle recompose = composer.endGroup();
        if (recompose != null) {
            // The handle returned by endGroup gets a ContentWrapper that holds the same changed
            // flags, this activity and the callback.
            recompose.onUpdate = new ContentWrapper((byte) 20, changed, this, callback);
        }
    }

    public final void themedContent(int changed, ComposeState composer) {
        composer.startGroup(251479298);
        // The activity adds 4 to the flags when it changed and 2 when it did not; shouldRun gets
        // false as its second argument only when the low two bits equal 2.
        int flags = (composer.changed(this) ? 4 : 2) | changed;
        if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
            DradeTraApp app = AppComponents.getApp(this);
            Object value = composer.remembered();
            if (value == DefaultsHolder.EMPTY) {
                // One DestinationState is created on the first pass and reused after that; it is
                // passed into the themed content wrapper.
                value = new DestinationState(0);
                composer.updateRemembered(value);
            }
            DestinationState destinationState = (DestinationState) value;
            // Observed so that theme changes trigger recomposition.
            ComposeGlobals.collectAsState(app.getPrefs().changes, composer).getValue();
            // The stored "theme" string, which is "SYSTEM" when unset, is turned into a ThemeMode
            // and applied around this activity's content.
            String themeVal = app.getPrefs().prefs.getString("theme", "SYSTEM");
            ThemeHost.apply(ThemeMode.valueOf(themeVal), RuntimeHelpers.composableLambda(1552787141, new ContentWrapper(this, destinationState, (byte) 19), composer), composer, 48);
        } else {
            composer.skip();
        }
        RecomposeHandle recompose = composer.endGroup();
        if (recompose != null) {
            recompose.onUpdate = new ActivityContent(this, changed);
        }
    }

    public final void handleIntent(Intent intent) {
        String account;
        String thread;
        // A null intent is treated the same as an intent without the extras.
        if (intent != null) {
            account = intent.getStringExtra("acc");
            thread = intent.getStringExtra("thread");
        } else {
            thread = null;
            account = null;
        }
        // Both extras are needed: an intent with "acc" but no "thread" leaves pendingOpen
        // unchanged.
        if (account != null && thread != null) {
            ThreadKey key = new ThreadKey(account, thread);
            this.pendingOpen.update(null, key);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge system bar styles.
        ActionHelper statusDetector = new ActionHelper((byte) 4);
        BarStyle statusBarStyle = new BarStyle(0, 0, statusDetector);
        ActionHelper navigationDetector = new ActionHelper((byte) 4);
        BarStyle navigationBarStyle = new BarStyle(-419430401, -2145707237, navigationDetector);
        View decorView = getWindow().getDecorView();
        InsetsBase insets = ComposeGlobals.insetsImpl;
        // The insets implementation is chosen once and kept in ComposeGlobals.insetsImpl, so later
        // activities reuse it without checking the SDK again.
        if (insets == null) {
            int sdk = Build.VERSION.SDK_INT;
            // The highest matching threshold wins: SDK 33, for example, fails the 35 test and gets
            // InsetsApi30.
            if (sdk >= 35) {
                insets = new InsetsApi35();
            } else if (sdk >= 30) {
                insets = new InsetsApi30();
            } else if (sdk >= 29) {
                insets = new InsetsApi29();
            } else if (sdk >= 28) {
                insets = new InsetsApi28();
            } else {
                insets = new InsetsBase();
            }
            ComposeGlobals.insetsImpl = insets;
        }
        InsetsRunner insetsRunner = new InsetsRunner(insets, statusBarStyle, navigationBarStyle, this, decorView);
        ViewGroup viewGroup = (ViewGroup) decorView;
        // Scans the decor view's children for one tagged with an InsetsBase; if none is found, a
        // hidden, non-drawing InsetsView tagged with the insets is added at the end, so repeated
        // calls add at most one.
        int index = 0;
        while (true) {
            if (index >= viewGroup.getChildCount()) {
                Context context = viewGroup.getContext();
                View insetsView = new InsetsView(insetsRunner, context);
                insetsView.setTag(insets);
                insetsView.setVisibility(View.GONE);
                insetsView.setWillNotDraw(true);
                viewGroup.addView(insetsView);
                break;
            }
            int next = index + 1;
            View child = viewGroup.getChildAt(index);
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            // A view already tagged by an earlier call stops the scan, so no second view is added.
            if (child.getTag() instanceof InsetsBase) {
                break;
            }
            index = next;
        }
        // The runner runs before the insets are applied to the window.
        insetsRunner.run();
        insets.apply(getWindow());
        // The launch intent is read before content is set, so pendingOpen already holds its thread
        // key on the first composition.
        handleIntent(getIntent());
        ActivityContent body = new ActivityContent(this);
        ContentLambda lambda = new ContentLambda(-613552300, true, body);
        ViewGroup.LayoutParams params = LayoutDefaults.DEFAULT;
        View existing = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existingView;
        // A ComposeHostView already in the content frame is reused: its content is replaced and
        // the method returns, skipping the owner tags and setContentView.
        if (existing instanceof ComposeHostView) {
            existingView = (ComposeHostView) existing;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(lambda);
            return;
        }
        ComposeHostView newComposeView = new ComposeHostView(this);
        newComposeView.setParentCompositionContext(null);
        newComposeView.setContent(lambda);
        View decorView2 = getWindow().getDecorView();
        // Each view-tree owner tag is set on the decor view only when no owner is found, and
        // always before setContentView attaches the new view.
        if (LifecycleOwnerLookup.find(decorView2) == null) {
            decorView2.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewModelOwner.find(decorView2) == null) {
            decorView2.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (SavedStateOwner.find(decorView2) == null) {
            decorView2.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(newComposeView, LayoutDefaults.DEFAULT);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Reading the class makes a null intent fail with NullPointerException before the super
        // call runs.
        intent.getClass();
        super.onNewIntent(intent);
        // A new intent delivered to the running activity also updates pendingOpen, replacing any
        // earlier thread key when both extras are present.
        handleIntent(intent);
    }

    public static int activeCount;
}
