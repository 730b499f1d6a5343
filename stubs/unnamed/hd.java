package unnamed;

/** Stands in for Compose's AnnotatedString.Annotation (renamed): what a range carries. */
public interface hd {
}
