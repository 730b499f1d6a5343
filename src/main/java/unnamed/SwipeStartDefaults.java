package unnamed;

/** The swipe settings' option labels (NONE: the label function for a SwipeAction; see SwipeEndDefaults). */
public final class SwipeStartDefaults implements SelectionHandler {
    public static final SwipeStartDefaults NONE = new SwipeStartDefaults();

    @Override
    public Object apply(Object value) {
        switch ((SwipeAction) value) {
            case ARCHIVE:
                return "Archive";
            case TRASH:
                return "Move to Trash";
            case READ:
                return "Mark read / unread";
            default:
                return "Nothing";
        }
    }
}
