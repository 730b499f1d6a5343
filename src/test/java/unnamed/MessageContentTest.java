/*
 * Renders the MessageContent composable in a ComposeHostView inside a Robolectric activity and
 * inspects the resulting Android view tree. show routes the callbacks to name entries in calls,
 * passes one cid image under pixel1 and one attachment, and idles the main looper so composition
 * finishes first. collect walks the tree depth first. text and web return the first TextView whose
 * text starts with a prefix, or the first WebView, and tap climbs to a clickable ancestor before
 * clicking. The tests assert on the HTML given to the WebView, its settings and the ordered
 * callback entries.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import app.dradetra.data.AttachmentMeta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The message card: header and details, the cleaned HTML page, blocked and inline images, attachments. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MessageContentTest {
    /**
     * Holds a style block that must survive, a script that must be removed, a remote image that
     * stays blocked unless allowed, and a cid image to inline.
     */
    private static final String HTML = "<html><head><style>p{color:green}</style></head><body><p>Seeds first</p>"
            + "<script>steal()</script><img src=\"https://tracker.example/p.png\"><img src=\"cid:pixel1\"></body></html>";

    /**
     * Shared by every callback and kept in call order, so the final assertion also checks order.
     */
    private final List<Object> calls = new ArrayList<>();

    /**
     * downloaded decides between rendering HTML in a WebView and showing the not-downloaded
     * notice.
     */
    private MailThread message(boolean downloaded) {
        return new MailThread("demo", "m1", "t1", ",INBOX,UNREAD,", "Ann Gardener", "ann@example.com", "me@example.com",
                "", "", "", "Spring planting guide", "Seeds first", 1_700_000_000_000L, "<m1@example.com>", "", HTML, "Seeds first",
                downloaded, "[]");
    }

    /**
     * Records name:value, using the filename for an AttachmentMeta, giving entries like
     * open:packing-list.txt.
     */
    private Function1 recorder(String name) {
        return value -> {
            calls.add(name + ":" + (value instanceof AttachmentMeta ? ((AttachmentMeta) value).filename : value));
            return Unit.INSTANCE;
        };
    }

    private ViewGroup show(MailThread msg, boolean allowRemote) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        activity.setContentView(host);
        ArrayList<Object> attachments = new ArrayList<>();
        attachments.add(new AttachmentMeta("a1", "packing-list.txt", "text/plain", 42L, null, false, null));
        // The map links cid pixel1 to a MIME type and base64 data that the page inlines.
        host.setContent(new MessageContent(new NoOpClick((byte) 21), true, msg, allowRemote, new Function0<Object>() {
            @Override
            public Object invoke() {
                calls.add("loadImages");
                return Unit.INSTANCE;
            }
        }, Collections.singletonMap("pixel1", new Pair<>("image/gif", "R0lGOD")), recorder("link"), attachments,
                yv1.n(false), recorder("open"), recorder("save"), recorder("edit")));
        // Idling runs pending composition and layout so the views exist when show returns.
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static TextView text(View root, String prefix) {
        List<View> all = new ArrayList<>();
        collect(root, all);
        for (View v : all) {
            if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(prefix)) {
                return (TextView) v;
            }
        }
        return null;
    }

    private static void tap(View view) {
        // The matched TextView may not be clickable itself, so the walk climbs to the first
        // clickable parent.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static WebView web(View root) {
        List<View> all = new ArrayList<>();
        collect(root, all);
        for (View v : all) {
            if (v instanceof WebView) {
                return (WebView) v;
            }
        }
        return null;
    }

    @Test
    public void showsTheCleanedMessageWithImagesDetailsAndAttachments() {
        ViewGroup root = show(message(true), false);
        assertNotNull(text(root, "Ann Gardener"));
        TextView to = text(root, "to me@example.com");
        assertNotNull(to);
        assertNull(text(root, "From: "));
        // Tapping the recipient line expands the details, adding the full From line.
        tap(to);
        assertNotNull(text(root, "From: Ann Gardener <ann@example.com>"));

        WebView page = web(root);
        // The page is read back from the last loadDataWithBaseURL call recorded by the WebView
        // shadow.
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        assertFalse(page.getSettings().getJavaScriptEnabled());
        assertFalse(html.contains("steal()"));
        assertTrue(html.contains("p{color:green}"));
        // cid:pixel1 becomes a data URL built from the map's type and data.
        assertTrue(html.contains("src=\"data:image/gif;base64,R0lGOD\""));
        // With allowRemote false, network images are blocked in the WebView and a Load remote
        // images control is shown.
        assertTrue(page.getSettings().getBlockNetworkImage());
        tap(text(root, "Load remote images"));

        tap(text(root, "packing-list.txt"));
        tap(text(root, "Save"));
        // Tapping All ends in the edit callback with replyAll.
        tap(text(root, "All"));
        // Each tap adds one entry, in tap order; the link callback never fires.
        assertEquals(List.of("loadImages", "open:packing-list.txt", "save:packing-list.txt", "edit:replyAll"), calls);
    }

    @Test
    public void allowedRemoteImagesLoadAndAnUndownloadedBodyWaits() {
        ViewGroup root = show(message(true), true);
        assertNull(text(root, "Load remote images"));
        assertFalse(web(root).getSettings().getBlockNetworkImage());

        // A fresh activity shows the undownloaded message: only the notice, no WebView.
        root = show(message(false), false);
        assertNotNull(text(root, "Message body not downloaded yet."));
        assertNull(web(root));
    }
}
