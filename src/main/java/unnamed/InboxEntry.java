package unnamed;

/** SystemLabel as SystemLabels builds it; labelId is its id. */
public final class InboxEntry extends SystemLabel {
    public final String labelId;

    public InboxEntry(String labelId, String title, ImageVector icon) {
        super(labelId, title, (VectorIcon) icon);
        this.labelId = labelId;
    }
}
