package unnamed;

/** A built-in label of the drawer: its id (null for All mail), title and icon. */
public class SystemLabel {
    public final String id;
    public final String title;
    public final VectorIcon icon;

    public SystemLabel(String id, String title, VectorIcon icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }
}
