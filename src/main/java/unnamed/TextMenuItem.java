/*
 * Holds a key passed to ws2, a label, an int leadingIcon and a SelectionHandler action.
 */
package unnamed;

public final class TextMenuItem extends ws2 {
    public final String label;
    public final int leadingIcon;
    public final SelectionHandler action;

    public TextMenuItem(Object key, String label, int leadingIcon, SelectionHandler action) {
        super(key);
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.action = action;
    }

    @Override
    public final java.lang.String toString() {
        StringBuilder sb = new StringBuilder("TextContextMenuItem(key=");
        sb.append(this.a);
        sb.append(", label=\"");
        sb.append(this.label);
        sb.append("\", leadingIcon=");
        sb.append(this.leadingIcon);
        sb.append(")");
        return sb.toString();
    }
}
