package unnamed;

/** Stands in for a kotlinx.serialization decoder: source() is what it reads from. */
public interface DecodeContext {
    Object source();
}
