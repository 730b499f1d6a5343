/*
 * Keeps an in-memory list of sample MailThread records that every MailApi call here reads or
 * rewrites. The constructor seeds nine messages across seven threads through add, which takes ids
 * from the shared nextId counter and dates each message a number of hours before one timestamp
 * taken at construction. Searches run the list through label filters, a query filter, a projection
 * and an ordering. Label and read-flag changes replace entries in place, and importSentMessage
 * pulls the Subject, To and Message-ID headers out of raw MIME text and appends a SENT record.
 */
package unnamed;

import app.dradetra.data.AttachmentMeta;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;

// Offline demo mailbox seeded with sample messages. Sending only records the message locally;
// nothing is delivered.
public final class DemoMailStore implements MailApi {
    // The account the store was created for; it is the recipient of the samples and the sender of sent mail.
    public final String accountEmail;
    /**
     * Construction time in epoch milliseconds; each seeded message's date is an offset back from
     * it, so sample ages are relative to when the store was created.
     */
    public final long now;
    /**
     * Shared id counter, starting at 100 and post-incremented by add, importSentMessage and
     * ensureMessageId, so each call that needs an id takes a fresh value.
     */
    public int nextId;
    /**
     * Every message in insertion order, seeded and imported alike; setLabels and setMessageFlag
     * rewrite entries at their existing positions.
     */
    public final ArrayList<MailThread> messages;

    public DemoMailStore(String accountEmail) {
        this.accountEmail = accountEmail;
        now = System.currentTimeMillis();
        this.nextId = 100;
        messages = new ArrayList<MailThread>();
        // Goes through the defaults overload: 768 is 0x300, and 0x300 & 0x200 is non-zero, so
        // attachments become an empty list and html is null.
        add(this, "t1", "Demo Mode", "hello@demo.invalid", "Welcome to the Tek Mail demo",
            "This is synthetic demo mail. Nothing here comes from a real account, and nothing you send leaves the device.",
            0L, qq.E(new String[]{"INBOX", "UNREAD", "IMPORTANT"}), null, 768);
        // The only seeded message with HTML. Its ten arguments end in a List, so it calls the full
        // add directly and keeps both the markup and the single pixel.png attachment.
        add(this, "t2", "Garden Club (sample)", "news@garden.example", "Spring planting guide", "Remote images in this message are blocked until you allow them.", 3L,
            qq.E(new String[]{"INBOX", "CATEGORY_PROMOTIONS"}),
            "<h2 style=\"color:#2a7\">Spring planting guide</h2>" +
                "<p>Remote images are blocked by default:</p>\n" +
                "                <img src=\"https://example.com/tracker.png\" width=\"200\" height=\"60\" alt=\"remote image\">\n" +
                "                <p>Inline image via cid: <img src=\"cid:pixel1\" width=\"40\" height=\"40\"></p>\n" +
                "                <script>alert('scripts never run')</script><a href=\"https://example.com/guide\">Read the guide</a>",
            qq.D(new AttachmentMeta("pixel.png", "image/png", 70L, "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAFElEQVR4nGPk0n7AgA0wYRUdtBIA3HABJcxcp6AAAAAASUVORK5CYII=", 1)));
        add(this, "t3", "Sam Rivera", "sam@family.example", "Weekend plans", "Are we still on for Saturday? I can bring the salad.", 5L,
            qq.E(new String[]{"INBOX", "UNREAD", "Label_family"}), null, 768);
        // The account's own reply in thread t3, labelled SENT and dated 4 hours back, which falls
        // between the incoming messages at 5 and 2 hours.
        add(this, "t3", "You", accountEmail, "Re: Weekend plans", "Yes! See you at noon.", 4L,
            qq.D("SENT"), null, 768);
        // Mask 256 is 0x100, and 0x100 & 0x200 is 0, so the attachment list is kept. The
        // attachment content is the UTF-8 text, Base64 URL-encoded.
        add(this, "t3", "Sam Rivera", "sam@family.example", "Re: Weekend plans", "Great, the packing list is attached.", 2L,
            qq.E(new String[]{"INBOX", "UNREAD", "Label_family"}),
            qq.D(new AttachmentMeta("packing-list.txt", "text/plain", 42L,
                Base64.getUrlEncoder().encodeToString("Tent\nSleeping bags\nSnacks\nFlashlight\n".getBytes(StandardCharsets.UTF_8)), 49)), 256);
        add(this, "t4", "City Utilities (sample)", "billing@utility.example", "Your statement is ready", "Your monthly statement is available.", 26L,
            qq.E(new String[]{"INBOX", "Label_receipts", "STARRED"}), null, 768);
        add(this, "t5", "Book Club", "club@books.example", "November pick", "This month we are reading a mystery novel.", 50L,
            qq.D("INBOX"), null, 768);
        add(this, "t6", "You", accountEmail, "Draft: trip ideas", "Mountains or coast?", 8L,
            qq.D("DRAFT"), null, 768);
        add(this, "t7", "Unknown Prize Desk", "win@spam.example", "You won!!!", "Obvious spam for testing Not spam.", 30L,
            qq.E(new String[]{"SPAM", "UNREAD"}), null, 768);
    }

    /**
     * Builds the message id from "m" and the current nextId, then increments the counter. The
     * header id is wrapped around the value after the increment, so the first seeded message uses
     * 100 for its id and 101 for its header. Labels are joined into one string, and the attachment
     * list is stored as JSON through ListCodec.
     */
    public static final void add(DemoMailStore store, String threadId, String from, String fromEmail, String subject, String snippet, long hoursAgo, List<String> labelIds, String html, List<AttachmentMeta> attachments) {
        String id = StringFormat.format("m", store.nextId++);
        // 3,600,000 ms is one hour. For example, hoursAgo 26 places the message 93,600,000 ms
        // before now.
        long internalDate = store.now - 3600000L * hoursAgo;
        store.messages.add(new MailThread(store.accountEmail, id, threadId, PermissionChecks.join(labelIds), from, fromEmail,
            store.accountEmail, subject, io2.a0(snippet, 120),
            internalDate, StringFormat.wrap(store.nextId, "<demo", "@demo.invalid>"), html, snippet,
            JsonCodec.json.encode(new ListCodec(AttachmentMeta.Companion.serializer()), attachments), 17152));
    }

    // Applies the default arguments: bit 0x200 replaces the attachments with an empty list.
    public static void add(DemoMailStore store, String threadId, String from, String fromEmail, String subject, String snippet, long hoursAgo, List<String> labelIds, List<AttachmentMeta> attachments, int defaultsMask) {
        // Every message built through this overload has a null html. For example, mask 768
        // replaces the attachments, while mask 256 passes them through unchanged.
        add(store, threadId, from, fromEmail, subject, snippet, hoursAgo, labelIds, null, (defaultsMask & 0x200) != 0 ? CollectionsKt.emptyList() : attachments);
    }

    // ----- MailApi (offline, sample data: send is recorded locally, never network) -----
    @Override
    public final Object getProfile(Continuation<Object> $completion) {
        return new Profile(accountEmail, "1");
    }
    @Override
    public final Object searchMessages(String labelId, String query, String pageToken, int max, mz $completion) {
        // The query is lowercased with Locale.ROOT so matching does not depend on the device
        // locale; null stays null.
        String lower = (query != null) ? query.toLowerCase(Locale.ROOT) : null;
        // Each stage wraps the one before it, so messages pass through both labelId filters, then
        // the query filter, then the projection and the ordering, before iterator yields them.
        vq source = new vq(messages, (byte) 0);
        tf0 firstFilter = new tf0(source, true, new MailAction(labelId, (byte) 3));
        tf0 secondFilter = new tf0(firstFilter, true, new MailAction(labelId, (byte) 4));
        tf0 queryFilter = new tf0(secondFilter, true, new MailAction(lower, (byte) 5));
        u40 mapped = new u40(queryFilter, new Projection((byte) 9), (byte) 3);
        or2 sorted = new or2(mapped, new Ordering((byte) 18), (byte) 1);
        g70 iterator = new g70(new v23(sorted), new KeySelector((byte) 24));
        List result;
        // No match returns CollectionsKt.emptyList() and a single match returns qq.D(first); an
        // ArrayList is only built for two or more.
        if (!iterator.hasNext()) {
            result = CollectionsKt.emptyList();
        } else {
            Object first = iterator.next();
            if (!iterator.hasNext()) {
                result = qq.D(first);
            } else {
                ArrayList list = new ArrayList();
                list.add(first);
                while (iterator.hasNext()) {
                    list.add(iterator.next());
                }
                result = list;
            }
        }
        // Every match comes back in one result. pageToken and max are not read, and the second
        // QueryResult field is null.
        return new QueryResult(result, null);
    }
    @Override
    public final Object getMessagesByLabel(String threadId, boolean unreadOnly, mz $completion) {
        ArrayList list = new ArrayList();
        for (MailThread m : messages) {
            if (qq.l(m.threadId, threadId)) list.add(m);
        }
        return list;
    }
    @Override
    public final Object getMessage(String id, Continuation<Object> $completion) {
        for (MailThread m : messages) {
            if (qq.l(m.messageId, id)) return m;
        }
        return null;
    }
    @Override
    public final Object containsThread(String threadId, Continuation<Object> $completion) {
        // Matches the argument against each message's messageIdHeader, not its threadId. Returns
        // true on the first equal header.
        if (messages.isEmpty()) return false;
        for (MailThread m : messages) {
            if (qq.l(m.messageIdHeader, threadId)) return true;
        }
        return false;
    }
    @Override
    public final Object importSentMessage(byte[] rawMime, String threadId, Continuation<Object> $completion) {
        String subject = "";
        // MULTILINE lets ^ and $ match at each line, so the first line starting with "Subject: "
        // anywhere in the text is used. A missing header leaves the subject empty.
        Pattern pattern1 = Pattern.compile("^Subject: (.*)$", Pattern.MULTILINE);
        String rawString = new String(rawMime, StandardCharsets.UTF_8);
        Matcher matcher = pattern1.matcher(rawString);
        lg1 found;
        if ((found = sv1.f(matcher, 0, rawString)) != null) {
            String subjectWord = (String) ((jg1) found.a()).get(1);
            if (subjectWord != null) subject = io2.b0(subjectWord).toString();
        }
        String messageId = StringFormat.format("m", nextId++);
        // Without a thread id, the new thread is named from the counter after the increment. For
        // example, with nextId at 109 the message id uses 109 and the thread id uses 110.
        if (threadId == null)
            threadId = StringFormat.format("t", nextId);
        String toAddress = "";
        List labelIds = qq.D("SENT");
        String labels = PermissionChecks.join(labelIds);
        Pattern pattern2 = Pattern.compile("^To: (.*)$", Pattern.MULTILINE);
        Matcher matcher2 = pattern2.matcher(rawString);
        if ((found = sv1.f(matcher2, 0, rawString)) != null) {
            String toWord = (String) ((jg1) found.a()).get(1);
            if (toWord != null) toAddress = io2.b0(toWord).toString();
        }
        // Only the subject is run through MailParser.decodeHeaderValue; the To and Message-ID
        // values are stored exactly as captured.
        subject = MailParser.decodeHeaderValue(subject);
        long date = System.currentTimeMillis();
        String messageIdHeader = "";
        Pattern pattern3 = Pattern.compile("^Message-ID: (.*)$", Pattern.MULTILINE);
        Matcher matcher3 = pattern3.matcher(rawString);
        if ((found = sv1.f(matcher3, 0, rawString)) != null) {
            String idWord = (String) ((jg1) found.a()).get(1);
            if (idWord != null) messageIdHeader = io2.b0(idWord).toString();
        }
        messages.add(new MailThread(accountEmail, messageId, threadId, labels, "You", accountEmail,
            toAddress, subject, "(sent in demo mode — not delivered)",
            date, messageIdHeader, null, "(Demo mode: this message was not delivered.)", null, 312064));
        return messageId;
    }
    @Override
    public final Object setLabels(String messageId, List<String> addLabelIds, List<String> removeLabelIds, Continuation<Object> $completion) {
        messages.replaceAll(new MessageUpdate(messageId, new LabelUpdate(removeLabelIds, addLabelIds, (byte) 13)));
        return Unit.INSTANCE;
    }
    @Override
    public final Object setMessageFlag(String messageId, boolean isRead, Continuation<Object> $completion) {
        messages.replaceAll(new MessageUpdate(messageId, new FlagValue(isRead)));
        return Unit.INSTANCE;
    }
    @Override
    public final Object deleteMessages(String messageIdsString, mz $completion) {
        return Unit.INSTANCE;
    }
    @Override
    public final Object prefixDraftId(String draftId, Continuation<Object> $completion) { return StringConcat.concat("d-", draftId); }
    @Override
    public final Object getLabels(mz $completion) {
        // Nine system label ids are each turned into an entry whose name is the id itself. pq.n0
        // then combines them with two user labels whose ids match those on the seeded messages.
        List<String> systemIds = qq.E(new String[]{"INBOX", "SENT", "DRAFT",
            "SPAM", "TRASH", "STARRED", "UNREAD", "IMPORTANT",
            "CATEGORY_PROMOTIONS"});
        ArrayList system = new ArrayList(qq.q(systemIds, 10));
        for (String id : systemIds) {
            system.add(new LabelEntry(accountEmail, id, id, "system"));
        }
        return pq.n0(system, qq.E(new LabelEntry[]{new LabelEntry(accountEmail, "Label_family", "Family", "user"),
            new LabelEntry(accountEmail, "Label_receipts", "Receipts", "user")}));
    }
    @Override
    public final Object getAttachmentBytes(String messageId, String attachmentId, Continuation<Object> $completion) { return new byte[0]; }
    @Override
    public final Object ensureMessageId(String headerLines, byte[] mime, String requestUuid, Continuation<Object> $completion) {
        // A null argument produces a new "d" id from the counter. Any other value is returned
        // unchanged, and mime and requestUuid are not read.
        if (headerLines == null)
            return StringFormat.format("d", nextId++);
        return headerLines;
    }
    @Override
    public final Object openAttachment(String binaryKey, Continuation<Object> $completion) {
        return new AttachmentHandle(SetsKt.emptySet(), MapsKt.emptyMap(), SetsKt.emptySet(), binaryKey);
    }
    @Override
    public final Object countUnreadInbox(Continuation<Object> $completion) {
        // Keeps messages labelled both INBOX and UNREAD, maps them to thread ids, and returns the
        // size of pq.a0 applied to that list. With the seed data the list is t1, t3, t3; the t7
        // message is UNREAD but lacks INBOX, so it is left out.
        ArrayList<MailThread> unread = new ArrayList<MailThread>();
        for (MailThread m : messages) {
            if (m.labelIds().contains("INBOX") && m.labelIds().contains("UNREAD")) {
                unread.add(m);
            }
        }
        ArrayList<String> threadIds = new ArrayList<String>(qq.q(unread, 10));
        for (MailThread m : unread) {
            threadIds.add(m.threadId);
        }
        return pq.a0(threadIds).size();
    }
}
