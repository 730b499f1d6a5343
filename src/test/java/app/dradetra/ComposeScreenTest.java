package app.dradetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Reply, compose and send, as a new user reaches them in the demo. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ComposeScreenTest {
    private AppScreen screen;

    @Before
    public void openDemo() {
        screen = new AppScreen();
        screen.tap("Try the demo");
    }

    /** J9: Reply and Forward on a message of "Weekend plans" open compose filled in. */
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

    /** J10: a new mail is autosaved, sent through the outbox and the send work, then shows under Sent. */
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
}
