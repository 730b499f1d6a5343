package app.dradetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Reply, compose and send, as a new user reaches them in the demo. */
@RunWith(RobolectricTestRunner.class)
public class ComposeScreenTest extends DemoScreen {

    /** Reply and Forward on a message of "Weekend plans" open compose filled in. */
    @Test
    public void replyAndForwardOpenFilledIn() {
        screen.tap("Re: Weekend plans");
        screen.tap("Reply");
        assertEquals("Re: Weekend plans", screen.field("Subject"));
        assertTrue(screen.field("to").contains("sam@family.example"));
        assertTrue(screen.field("Message body").contains("wrote:\n>"));
        screen.tap("Back");
        screen.tap("Forward");
        assertTrue(screen.field("Subject").startsWith("Fwd: "));
        assertTrue(screen.field("Message body").contains("---------- Forwarded message ---------"));
    }

    /** A new mail is autosaved, sent through the outbox and the send work, then shows under Sent. */
    @Test
    public void newMailIsSentAndShowsUnderSent() {
        screen.tap("Compose");
        screen.type("to", "sam@family.example");
        screen.type("Subject", "Lunch on Friday");
        screen.type("Message body", "Noon at the usual place?");
        screen.tap("Send");
        assertFalse(screen.texts().contains("Discard"));
        // The drawer lists the Outbox while the mail waits; the send work empties it.
        screen.tap("\u2630");
        assertTrue(screen.texts().contains("Outbox"));
        screen.await(() -> !screen.texts().contains("Outbox"));
        screen.tap("Sent");
        assertTrue(screen.texts().contains("Lunch on Friday"));
    }

    /** Compose's picker and error path: a picked attachment that can't be read stops the send with the code's text. */
    @Test
    public void unreadableAttachmentShowsWhyTheSendStopped() {
        screen.tap("Compose");
        screen.type("to", "sam@family.example");
        screen.tap("Attach");
        ShadowActivity activity = shadowOf(screen.controller.get());
        Intent picker = activity.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        activity.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://nowhere/notes.txt")));
        screen.settle();
        assertTrue(screen.texts().contains("attachment (0 B)"));
        screen.tap("Send");
        assertTrue(screen.texts().stream().anyMatch(text -> text.startsWith("Couldn't prepare the message: ")));
    }
}
