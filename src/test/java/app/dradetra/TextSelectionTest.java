/*
 * Drives text selection in a demo message body. A fake app that answers ACTION_PROCESS_TEXT for
 * text/plain is registered with the shadow package manager, and its label is expected in the
 * selection menu. The selected range is read from the BackgroundColorSpan on the body's text. The
 * handles are found by walking the view tree for HandleView instances. Both checks therefore
 * depend on the selection being drawn as a span and on the handles being views in the tree.
 */
package app.dradetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.HandleKind;
import unnamed.HandleView;

/** A long press selects a word of a message, its end handle widens the selection, Copy puts it on the clipboard;
 * another app's text action gets the selected text. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class TextSelectionTest {
    private static final String BODY = "Great, the packing list is attached.";

    @Test
    public void longPressSelectsAWordTheEndHandleWidensItAndCopyCopiesIt() {
        ResolveInfo translate = new ResolveInfo();
        translate.activityInfo = new ActivityInfo();
        translate.activityInfo.packageName = "org.example.translate";
        translate.activityInfo.name = "org.example.translate.TranslateActivity";
        translate.nonLocalizedLabel = "Translate";
        // The nonLocalizedLabel is the text the selection menu shows for this action, and tapping
        // it must start TranslateActivity.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), translate);
        AppScreen app = new AppScreen();
        app.tap("Try the demo");
        app.tap("Re: Weekend plans");

        // The long press lands at the text's corner, on its first word. Robolectric's legacy text
        // metrics put every later offset at the line's end, so the end handle is dragged past it.
        app.longPress(BODY);
        TextView body = (TextView) AppScreen.find(app.root(), BODY);
        assertEquals("Great", selected(body));
        // A long press shows two handles; the assertion below expects index 1 to be the
        // selection's end.
        List<HandleView> handles = handles(app.root());
        assertEquals(2, handles.size());
        assertTrue(handles.get(0).info.isVisible && handles.get(1).info.isVisible);

        HandleView end = handles.get(1);
        assertEquals(HandleKind.SelectionEnd, end.info.handle);
        // Coordinates are relative to the handle view itself. Moving by the body's width drags the
        // end handle right, past the line's end, where these text metrics put every later offset.
        touch(end, MotionEvent.ACTION_DOWN, 0, 0);
        touch(end, MotionEvent.ACTION_MOVE, body.getWidth(), 0);
        touch(end, MotionEvent.ACTION_UP, body.getWidth(), 0);
        // The drag is only applied to the selection after settle runs the pending UI work.
        app.settle();
        // The body is looked up again rather than reusing body, since the text view may have been
        // replaced after the drag.
        assertEquals(BODY, selected(AppScreen.find(app.root(), BODY)));
        assertTrue(app.texts().containsAll(List.of("Copy", "Select all", "Translate")));

        app.tap("Copy");
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        assertEquals(BODY, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Copy ends the selection, so no handle is left in the tree.
        assertTrue(handles(app.root()).isEmpty());

        // A fresh long press selects just the first word again, and that word is what the
        // Translate action receives.
        app.longPress(BODY);
        app.tap("Translate");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("org.example.translate.TranslateActivity", started.getComponent().getClassName());
        assertEquals("Great", started.getStringExtra(Intent.EXTRA_PROCESS_TEXT));
    }

    private static void touch(View view, int action, float x, float y) {
        // The down and event times are both now, and the meta state is zero, which is enough for a
        // direct dispatch to the handle.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private static String selected(View view) {
        Spanned text = (Spanned) ((TextView) view).getText();
        // Only the first span is read. A body without spans yields an empty string, so an
        // unselected body never matches the expected text.
        BackgroundColorSpan[] spans = text.getSpans(0, text.length(), BackgroundColorSpan.class);
        return spans.length == 0 ? "" : text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString();
    }

    /**
     * Depth-first search of the view tree; a HandleView is collected without looking at any
     * children it might have.
     */
    private static List<HandleView> handles(View view) {
        List<HandleView> found = new ArrayList<>();
        if (view instanceof HandleView) {
            found.add((HandleView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(handles(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }
}
