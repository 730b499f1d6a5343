/*
 * Holds the saved state of a suspended purgeThread call on its MailRepository. When resumed
 * through r, it stores the result and sets the top bit of flags. It then calls owner.purgeThread
 * again with null for the first two arguments and itself last.
 */
package unnamed;

public final class ResumeState extends mz {
	public int flags;
	public Object value;
	public String label;
	public String tag;

	public final MailRepository owner;

	public ResumeState(MailRepository mailRepository, mz $completion) {
		super($completion);
		owner = mailRepository;
	}

	@Override
	public final Object r(Object $result) {
		this.value = $result;
		final int previousFlags = flags;
		this.flags = previousFlags | Integer.MIN_VALUE;
		return owner.purgeThread(null, null, this);
	}

}
