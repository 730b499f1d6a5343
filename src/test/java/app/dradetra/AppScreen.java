/*
 * Drives MainActivity under Robolectric the way a user would, for the screen tests. The
 * constructor builds the activity and settles it. Each later tap, long press, typed text or back
 * press settles again, so the next read sees its result. Views are found by walking the decor view
 * for visible text or content descriptions, and a tap goes to the nearest ancestor that accepts
 * it. await and tap keep settling until their condition holds, and await also reports the network
 * as online on each round.
 */
package app.dradetra;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import androidx.lifecycle.ViewModelProvider;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.FlowKt;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;
import unnamed.AppNavigator;
import unnamed.MailViewModel;

/** The app as a user drives it on Robolectric: MainActivity, its texts, taps and fields. */
public final class AppScreen {
    /**
     * setup() takes the activity through create, start and resume and makes it visible before any
     * test step runs.
     */
    final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();

    AppScreen() {
        settle();
    }

    /**
     * Forty rounds of idling the main looper, each followed by a 25 ms sleep, take at least a
     * second. The sleeps give database and WorkManager threads time to post results back, and the
     * next idle runs them. An interrupt ends the sleep early and is flagged again.
     */
    void settle() {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Settles until done holds, playing the device's part: the network that queued work waits for is there. */
    void await(BooleanSupplier done) {
        // The condition is checked before every round, so one that already holds returns without
        // settling. Otherwise it runs at most 40 rounds of online() then settle() before failing,
        // and the failure message lists the visible texts.
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            online();
            settle();
        }
        assertTrue("timed out: " + texts(), done.getAsBoolean());
    }

    /** The device's network: the active one reaches the internet, as its callbacks (the app's, WorkManager's) hear. */
    public static void online() {
        // A new capabilities object is built on each call and sent to every callback registered at
        // that moment: onAvailable first, then onCapabilitiesChanged. With no callbacks
        // registered, nothing happens.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        for (int capability : new int[] {12, 13, 14, 15, 16, 18, 19, 20, 21}) {
            shadowOf(caps).addCapability(capability);
        }
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
            callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), caps);
        }
    }

    View root() {
        return controller.get().getWindow().getDecorView();
    }

    List<String> texts() {
        List<String> lines = new ArrayList<>();
        // texts() and fields() share one walk, and each discards the list it does not need.
        walk(root(), lines, new ArrayList<>());
        return lines;
    }

    List<EditText> fields() {
        List<EditText> fields = new ArrayList<>();
        walk(root(), new ArrayList<>(), fields);
        return fields;
    }

    /**
     * Preorder depth-first walk. A view that is not VISIBLE hides its whole subtree. A TextView
     * with non-empty text adds its trimmed text. Any other view, or an empty TextView, adds its
     * content description as it stands. An EditText counts as a field, and its text also counts as
     * a line.
     */
    private static void walk(View view, List<String> lines, List<EditText> fields) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            fields.add((EditText) view);
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            lines.add(((TextView) view).getText().toString().trim());
        } else if (view.getContentDescription() != null) {
            lines.add(view.getContentDescription().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                walk(((ViewGroup) view).getChildAt(i), lines, fields);
            }
        }
    }

    /** Types text into the field whose hint or description is name. */
    void type(String name, String text) {
        // The first field in tree order whose hint or description equals name wins. String.valueOf
        // turns a missing hint into "null" rather than throwing.
        for (EditText field : fields()) {
            if (name.equals(String.valueOf(field.getHint())) || name.equals(String.valueOf(field.getContentDescription()))) {
                field.setText(text);
                settle();
                return;
            }
        }
        throw new AssertionError("no field " + name);
    }

    /**
     * Reads the current text without settling.
     */
    String field(String name) {
        for (EditText field : fields()) {
            if (name.equals(String.valueOf(field.getHint())) || name.equals(String.valueOf(field.getContentDescription()))) {
                return field.getText().toString();
            }
        }
        throw new AssertionError("no field " + name);
    }

    /** Taps the control showing text, waiting a while for it to show (a sync may still run). */
    void tap(String text) {
        View target = control(root(), text, false);
        // Waits up to 40 settles for the text to appear, about 40 s at most.
        for (int i = 0; i < 40 && target == null; i++) {
            settle();
            target = control(root(), text, false);
        }
        assertTrue("nothing to tap reads " + text, target != null);
        target.performClick();
        settle();
    }

    /** Long-presses the row or control showing text. */
    void longPress(String text) {
        // Unlike tap, this does not wait: the text must already be showing.
        View target = control(root(), text, true);
        assertTrue("nothing to long-press reads " + text, target != null);
        target.performLongClick();
        settle();
    }

    void back() {
        // Goes through the dispatcher, so registered callbacks handle back before the activity
        // does.
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        settle();
    }

    /** The mailbox's view model, as the navigator (it takes system back) holds it in its main entry. */
    MailViewModel model() {
        // Reflection reads the dispatcher's private callback list. It picks the first callback
        // nested in AppNavigator and reads its reference to that navigator. ViewModelProvider.get
        // returns the model already in the owner's store, if one is there, so the test sees the
        // screen's own model.
        for (Object callback : (Iterable<?>) ReflectionHelpers.getField(controller.get().getOnBackPressedDispatcher(), "onBackPressedCallbacks")) {
            if (callback.getClass().getEnclosingClass() == AppNavigator.class) {
                AppNavigator navigator = ReflectionHelpers.getField(callback, "this$0");
                return new ViewModelProvider(MainActivity.findMainEntry(navigator)).get(MailViewModel.class);
            }
        }
        throw new AssertionError("no navigator");
    }

    /** Counts the mailbox's isLoading changes from now on: its collector runs where each change is made. */
    AtomicInteger loadingChanges() {
        AtomicInteger changes = new AtomicInteger();
        // On the Unconfined dispatcher with DEFAULT start, the coroutine runs in the caller until
        // it first suspends, so collection has begun before this returns. drop(1) skips the first
        // value collected, so for a flow that replays its current value, only later changes are
        // counted.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT, (scope, c) ->
                FlowKt.drop(model().isLoading, 1).collect((value, c2) -> {
                    changes.incrementAndGet();
                    return Unit.INSTANCE;
                }, c));
        return changes;
    }

    /** The control that a tap (or with hold a long press) on the view showing text reaches: it or the nearest parent that takes it. */
    static View control(View root, String text, boolean hold) {
        View target = find(root, text);
        // Climbs parents until one is clickable (or long-clickable when hold is true). A label
        // inside a clickable row resolves to the row. Returns null when the text is not found or
        // no ancestor accepts the gesture.
        while (target != null && !(hold ? target.isLongClickable() : target.isClickable())) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        return target;
    }

    /**
     * Returns the first exact match in preorder. The text is not trimmed, unlike texts(). A
     * TextView is matched only by its text, never by its content description.
     */
    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        CharSequence shown = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
        if (shown != null && shown.toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
