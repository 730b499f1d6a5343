package unnamed;

/** Stands in for the Outbox icon getter under MailComposable's name (see OutboxIcons). */
public final class ResourceLookup {
    public static ImageVector outboxIcon() {
        return OutboxIcons.outbox();
    }

    /**
     * Compose's updateChangedFlags: a restart lambda passes its captured arguments again, so each
     * parameter marked different (state 2 of its 3-bit slot from bit 1) is passed as the same (1).
     */
    public static int updateChangedFlags(int flags) {
        int result = flags;
        for (int shift = 1; shift < 31; shift += 3) {
            if (((flags >> shift) & 3) == 2) {
                result ^= 3 << shift;
            }
        }
        return result;
    }

    public static int updateFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return updateChangedFlags(flags);
    }
}
