package unnamed;

/** Stands in for foundation's OffsetProvider: a position, as a packed offset (PackedOffset). */
public interface OffsetProvider {
    long provide();
}
