package unnamed;

/** MailActions (DrawerState) under its short name: c() is isOpen. */
public final class ca0 extends MailActions {
    public final boolean c() {
        return isOpen();
    }
}
