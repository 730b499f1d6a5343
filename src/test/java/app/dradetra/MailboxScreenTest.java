package app.dradetra;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The mailbox screen as a new user reaches it: the launcher activity, then "Try the demo". */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MailboxScreenTest {
    private ActivityController<MainActivity> controller;

    @Before
    public void openDemo() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        tap("Try the demo");
    }

    @Test
    public void drawerListsFoldersAndPicksOne() {
        tap("\u2630");
        List<String> drawer = texts();
        assertTrue(drawer.contains("DEMO MODE \u00b7 synthetic data"));
        assertTrue(drawer.containsAll(List.of("Inbox", "2", "Categories", "Promotions", "Labels", "Family", "Receipts", "Settings")));
        assertFalse(drawer.contains("Outbox"));
        tap("Starred");
        assertTrue(texts().contains("Your statement is ready"));
        assertFalse(texts().contains("Weekend plans"));
        tap("\u2630");
        tap("Spam");
        assertTrue(texts().contains("You won!!!"));
    }

    @Test
    public void threadRowsAndEmptyFolder() {
        List<String> inbox = texts();
        assertTrue(inbox.containsAll(List.of("Demo Mode", "Welcome to the Tek Mail demo", "Book Club", "November pick")));
        tap("\u2630");
        tap("Trash");
        assertTrue(texts().contains("Nothing in Trash"));
    }

    @Test
    public void selectionArchivesAndSwipeTrashes() {
        View row = find(root(), "Welcome to the Tek Mail demo");
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        settle();
        assertTrue(texts().contains("1"));
        tap("B");
        assertTrue(texts().contains("2"));
        tap("Archive");
        assertFalse(texts().contains("November pick"));
        assertFalse(texts().contains("Welcome to the Tek Mail demo"));
        swipeLeft(find(root(), "Your statement is ready"));
        assertFalse(texts().contains("Your statement is ready"));
        tap("\u2630");
        tap("Trash");
        assertTrue(texts().contains("Your statement is ready"));
    }

    private void swipeLeft(View row) {
        // The finger goes down at the row's right edge and lifts near the window's left edge.
        int[] at = new int[2];
        row.getLocationInWindow(at);
        float y = at[1] + row.getHeight() / 2f;
        float startX = root().getWidth() - 5f;
        long t = SystemClock.uptimeMillis();
        root().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, startX, y, 0));
        root().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, startX / 2, y, 0));
        root().dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 5f, y, 0));
        settle();
    }

    private void settle() {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private View root() {
        return controller.get().getWindow().getDecorView();
    }

    private List<String> texts() {
        List<String> lines = new ArrayList<>();
        collect(root(), lines);
        return lines;
    }

    private static void collect(View view, List<String> lines) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            lines.add(((TextView) view).getText().toString());
        } else if (view.getContentDescription() != null) {
            lines.add(view.getContentDescription().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), lines);
            }
        }
    }

    private void tap(String text) {
        View target = find(root(), text);
        while (target != null && !target.isClickable()) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        assertTrue("nothing to tap reads " + text, target != null);
        target.performClick();
        settle();
    }

    private static View find(View view, String text) {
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
