package unnamed;

/** The value MailRepository.retryFailed's frame (ResumableContinuation) keeps across a suspension. */
public interface SavedEntry {
}
