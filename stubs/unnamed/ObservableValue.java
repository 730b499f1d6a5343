package unnamed;

/** Stands in for Compose's State as MailboxScreen names it (see gw1). */
public interface ObservableValue {
    Object getValue();
}
