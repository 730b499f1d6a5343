package unnamed;

/** The value MailRepository.getAccount's frame (ResumableInvocation) keeps across a suspension. */
public interface StoredValue {
}
