/*
 * Answers each MailClient call with one of the methods declared first, under another name and
 * argument order. Each default method reorders its arguments, wraps the continuation with mz.of,
 * and hands back whatever the matching method returns. An implementer therefore only writes the
 * declared methods and the class serves the repository as a MailClient. listMessages is the only
 * default method that adds a value of its own: a page size of 100.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.List;

/**
 * The mail server's calls as the demo store implements them (MailClient in the repository is the
 * same interface). Each takes the caller's continuation last and returns its result directly.
 */
public interface MailApi extends MailClient {
    Object getProfile(Continuation<Object> completion);

    /**
     * Takes the query before the page token, the reverse of listMessages' order. listMessages
     * always passes 100 as max.
     */
    Object searchMessages(String labelId, String query, String pageToken, int max, mz completion);

    /**
     * fetchThread answers through this method, passing its thread id as the first argument.
     */
    Object getMessagesByLabel(String threadId, boolean full, mz completion);

    Object getMessage(String id, Continuation<Object> completion);

    /**
     * isSent passes its Message-ID header here, and this result is returned to the isSent caller
     * as is.
     */
    Object containsThread(String messageIdHeader, Continuation<Object> completion);

    Object importSentMessage(byte[] rawMime, String threadId, Continuation<Object> completion);

    Object setLabels(String threadId, List<String> addLabelIds, List<String> removeLabelIds, Continuation<Object> completion);

    Object setMessageFlag(String threadId, boolean trashed, Continuation<Object> completion);

    /**
     * deleteDraft passes its draft id here.
     */
    Object deleteMessages(String draftId, mz completion);

    /**
     * draftIdOf passes a message id here as draftId.
     */
    Object prefixDraftId(String draftId, Continuation<Object> completion);

    Object getLabels(mz completion);

    Object getAttachmentBytes(String messageId, String attachmentId, Continuation<Object> completion);

    /**
     * saveDraft passes its draftId through unchanged, so it may be null here too.
     */
    Object ensureMessageId(String draftId, byte[] rawMime, String threadId, Continuation<Object> completion);

    /**
     * history passes its start history id here. Whatever this returns or throws reaches the
     * history caller unchanged.
     */
    Object openAttachment(String historyId, Continuation<Object> completion);

    Object countUnreadInbox(Continuation<Object> completion);

    // MailClient's calls, as the repository makes them, answered by the calls above.

    @Override
    default Object listMessages(String labelId, String pageToken, String query, Continuation completion) {
        // pageToken and query swap places on the way in. The page size is fixed, so a listMessages
        // caller cannot ask for a page of another size.
        return searchMessages(labelId, query, pageToken, 100, mz.of(completion));
    }

    @Override
    default Object fetchThread(String threadId, boolean full, Continuation completion) {
        return getMessagesByLabel(threadId, full, mz.of(completion));
    }

    @Override
    default Object fetchMessage(String id, Continuation completion) {
        return getMessage(id, mz.of(completion));
    }

    @Override
    default Object saveDraft(String draftId, byte[] raw, String threadId, Continuation completion) {
        return ensureMessageId(draftId, raw, threadId, mz.of(completion));
    }

    @Override
    default Object deleteDraft(String draftId, Continuation completion) {
        return deleteMessages(draftId, mz.of(completion));
    }

    @Override
    default Object draftIdOf(String messageId, Continuation completion) {
        return prefixDraftId(messageId, mz.of(completion));
    }

    @Override
    default Object send(byte[] raw, String threadId, Continuation completion) {
        return importSentMessage(raw, threadId, mz.of(completion));
    }

    @Override
    default Object isSent(String messageIdHeader, Continuation completion) {
        return containsThread(messageIdHeader, mz.of(completion));
    }

    @Override
    default Object setTrashed(String threadId, boolean trashed, Continuation completion) {
        return setMessageFlag(threadId, trashed, mz.of(completion));
    }

    @Override
    default Object modifyLabels(String threadId, List add, List remove, Continuation completion) {
        return setLabels(threadId, add, remove, mz.of(completion));
    }

    @Override
    default Object profile(Continuation completion) {
        return getProfile(mz.of(completion));
    }

    @Override
    default Object labels(Continuation completion) {
        return getLabels(mz.of(completion));
    }

    @Override
    default Object history(String startHistoryId, Continuation completion) {
        return openAttachment(startHistoryId, mz.of(completion));
    }

    @Override
    default Object countUnread(Continuation completion) {
        return countUnreadInbox(mz.of(completion));
    }

    @Override
    default Object downloadAttachment(String messageId, String attachmentId, Continuation completion) {
        return getAttachmentBytes(messageId, attachmentId, mz.of(completion));
    }
}
