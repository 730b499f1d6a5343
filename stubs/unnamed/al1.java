package unnamed;

/** Stands in for Compose's MutableState (renamed; see gw1). */
public interface al1 extends hn2 {
    void setValue(Object value);
}
