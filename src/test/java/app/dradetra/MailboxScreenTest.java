package app.dradetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The mailbox screen as a new user reaches it: the launcher activity, then "Try the demo". */
@RunWith(RobolectricTestRunner.class)
public class MailboxScreenTest extends DemoScreen {

    @Test
    public void drawerListsFoldersAndPicksOne() {
        int listeners = layoutListeners(screen.root());
        assertTrue(listeners > 0);
        screen.tap("\u2630");
        List<String> drawer = screen.texts();
        assertTrue(drawer.contains("DEMO MODE \u00b7 synthetic data"));
        assertTrue(drawer.containsAll(List.of("Inbox", "2", "Categories", "Promotions", "Labels", "Family", "Receipts", "Settings")));
        assertFalse(drawer.contains("Outbox"));
        screen.tap("Starred");
        assertTrue(screen.texts().contains("Your statement is ready"));
        assertFalse(screen.texts().contains("Weekend plans"));
        screen.tap("\u2630");
        screen.tap("Spam");
        assertTrue(screen.texts().contains("You won!!!"));
        // All mail (no label): the account's threads of every folder, a draft beside the inbox.
        screen.tap("\u2630");
        screen.tap("All mail");
        assertTrue(screen.texts().containsAll(List.of("Draft: trip ideas", "November pick")));
        // It leaves out spam, though Spam was opened, and a thread moved to Trash leaves it.
        assertFalse(screen.texts().contains("You won!!!"));
        screen.longPress("November pick");
        screen.tap("Move to Trash");
        assertFalse(screen.texts().contains("November pick"));
        // The list's layout listeners do not pile up with its passes.
        assertEquals(listeners, layoutListeners(screen.root()));
        // Opening the inbox loads at most a page or two, not a load on each pass.
        AtomicInteger loadingChanges = screen.loadingChanges();
        screen.tap("\u2630");
        screen.tap("Inbox");
        assertTrue(loadingChanges.get() <= 4);
    }

    /** The layout listeners on the screen's views. */
    private static int layoutListeners(View view) {
        Object info = ReflectionHelpers.getField(view, "mListenerInfo");
        List<?> listeners = info == null ? null : ReflectionHelpers.getField(info, "mOnLayoutChangeListeners");
        int count = listeners == null ? 0 : listeners.size();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += layoutListeners(((ViewGroup) view).getChildAt(i));
            }
        }
        return count;
    }

    @Test
    public void threadRowsAndEmptyFolder() {
        List<String> inbox = screen.texts();
        assertTrue(inbox.containsAll(List.of("Demo Mode", "Welcome to the Tek Mail demo", "Book Club", "November pick")));
        screen.tap("\u2630");
        screen.tap("Trash");
        assertTrue(screen.texts().contains("Nothing in Trash"));
    }

    @Test
    public void selectionArchivesAndSwipeTrashes() {
        screen.longPress("Welcome to the Tek Mail demo");
        assertTrue(screen.texts().contains("1"));
        screen.tap("B");
        assertTrue(screen.texts().contains("2"));
        screen.tap("Archive");
        assertFalse(screen.texts().contains("November pick"));
        assertFalse(screen.texts().contains("Welcome to the Tek Mail demo"));
        swipeLeft(AppScreen.find(screen.root(), "Your statement is ready"));
        assertFalse(screen.texts().contains("Your statement is ready"));
        screen.tap("\u2630");
        screen.tap("Trash");
        assertTrue(screen.texts().contains("Your statement is ready"));
        // The label sheet names the system labels as the drawer does.
        screen.longPress("Your statement is ready");
        screen.tap("More");
        screen.tap("Change labels");
        assertTrue(screen.texts().containsAll(List.of("Inbox", "Family")));
        assertFalse(screen.texts().contains("INBOX"));
    }

    private void swipeLeft(View row) {
        // The finger goes down at the row's right edge and lifts near the window's left edge.
        int[] at = new int[2];
        row.getLocationInWindow(at);
        float y = at[1] + row.getHeight() / 2f;
        float startX = screen.root().getWidth() - 5f;
        long t = SystemClock.uptimeMillis();
        screen.root().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, startX, y, 0));
        screen.root().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, startX / 2, y, 0));
        screen.root().dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 5f, y, 0));
        screen.settle();
    }
}
