package unnamed;

/** Stands in for the kotlinx.serialization serializer a decoding error names (no member is called). */
public interface SerialTarget {
}
