package unnamed;

/** Stands in for Compose's IntrinsicMeasureScope (renamed): the density of the node being measured. */
public interface IntrinsicMeasureScope {
    float density();
}
