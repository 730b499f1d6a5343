package unnamed;

import java.util.List;

/**
 * The mail server's calls as the demo store implements them (MailClient in the repository is the
 * same interface). Each takes the caller's continuation last and returns its result directly.
 */
public interface MailApi {
    Object getProfile(lz completion);

    Object searchMessages(String labelId, String query, String pageToken, int max, mz completion);

    Object getMessagesByLabel(String threadId, boolean full, mz completion);

    Object getMessage(String id, lz completion);

    Object containsThread(String messageIdHeader, lz completion);

    Object importSentMessage(byte[] rawMime, String threadId, lz completion);

    Object setLabels(String threadId, List<String> addLabelIds, List<String> removeLabelIds, lz completion);

    Object setMessageFlag(String threadId, boolean trashed, lz completion);

    Object deleteMessages(String draftId, mz completion);

    Object prefixDraftId(String draftId, lz completion);

    Object getLabels(mz completion);

    Object getAttachmentBytes(String messageId, String attachmentId, lz completion);

    Object ensureMessageId(String draftId, byte[] rawMime, String threadId, lz completion);

    Object openAttachment(String historyId, lz completion);

    Object countUnreadInbox(lz completion);
}
