package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class DemoMailStoreTest {
  private final DemoMailStore store = new DemoMailStore("me@demo.invalid");

  /**
   * Asks for up to 50 results, with nulls for the remaining arguments, and keeps the store's
   * order.
   */
  private List<String> threadsOf(String labelId, String query) {
    List<String> threads = new ArrayList<>();
    for (Object id : ((QueryResult) store.searchMessages(labelId, query, null, 50, null)).ids) {
      threads.add(((MailThread) store.getMessage((String) id, null)).threadId);
    }
    return threads;
  }

  @Test
  public void theDemoMailboxListsSearchesAndRecordsSentMail() {
    // t3 appears twice because two of its messages carry INBOX.
    assertEquals(List.of("t5", "t4", "t3", "t3", "t2", "t1"), threadsOf("INBOX", null));
    assertFalse(threadsOf(null, null).contains("t7"));
    assertEquals(List.of("t7"), threadsOf("SPAM", null));
    assertEquals(List.of("t3"), threadsOf(null, "SALAD"));

    List<?> t3 = (List<?>) store.getMessagesByLabel("t3", true, null);
    assertEquals(3, t3.size());
    assertTrue(((MailThread) t3.get(2)).attachmentsJson.contains("packing-list.txt"));
    List<?> labels = (List<?>) store.getLabels(null);
    // The store reports 11 labels, and the user label Family sits at index 9.
    assertEquals(11, labels.size());
    assertEquals(new LabelEntry("me@demo.invalid", "Label_family", "Family", "user"), labels.get(9));
    assertEquals(2, store.countUnreadInbox(null));

    // The subject is an RFC 2047 encoded word, which the store is expected to decode on import.
    String raw = "From: me@demo.invalid\r\nTo: sam@family.example\r\nSubject: =?UTF-8?B?w4d0w6k=?=\r\n"
        + "Message-ID: <42.dradetra@demo.invalid>\r\n\r\nbody";
    assertFalse((Boolean) store.containsThread("<42.dradetra@demo.invalid>", null));
    // The raw message is imported into thread t3; afterwards its Message-ID is found by
    // containsThread.
    String id = (String) store.importSentMessage(raw.getBytes(StandardCharsets.UTF_8), "t3", null);
    MailThread sent = (MailThread) store.getMessage(id, null);
    assertEquals("Çté", sent.subject);
    assertEquals("sam@family.example", sent.toAddresses);
    assertEquals(",SENT,", sent.labelIds);
    assertTrue((Boolean) store.containsThread("<42.dradetra@demo.invalid>", null));
    // A lowercase query finds the decoded subject, and the sent message is expected first among
    // the results.
    assertEquals(List.of(id), ((QueryResult) store.searchMessages("SENT", "çté", null, 50, null)).ids.subList(0, 1));
  }

  @Test
  public void labelChangesAndTrashActOnTheWholeThread() {
    // Flagging t3 puts all three of its messages in the trash and takes them out of the inbox. The
    // unread count drops from 2 to 1, while spam is untouched.
    store.setMessageFlag("t3", true, null);
    assertEquals(List.of("t7"), threadsOf("SPAM", null));
    assertEquals(List.of("t3", "t3", "t3"), threadsOf("TRASH", null));
    assertFalse(threadsOf("INBOX", null).contains("t3"));
    assertEquals(1, store.countUnreadInbox(null));
    store.setMessageFlag("t3", false, null);
    // Once t3 has left the trash, removing UNREAD from t1 leaves the unread count at 1.
    store.setLabels("t1", List.of("STARRED"), List.of("UNREAD"), null);
    // m100 belongs to t1, so it shows the labels changed for the whole thread.
    MailThread welcome = (MailThread) store.getMessage("m100", null);
    assertEquals(java.util.Set.of("INBOX", "IMPORTANT", "STARRED"), welcome.labels());
    assertEquals(1, store.countUnreadInbox(null));
    // An unknown message id returns null.
    assertNull(store.getMessage("nope", null));
  }
}
