package unnamed;

/** Stands in for Compose text's LinkAnnotation: an annotation that is a link. */
public interface LinkItem {
}
