package unnamed;

/** Stands in for Compose's MutableState (renamed; see gw1). */
public interface MutableState extends hn2 {
    void setValue(Object value);
}
