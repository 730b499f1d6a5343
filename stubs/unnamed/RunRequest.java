package unnamed;

/** Stands in for the request an ExclusiveRunner publishes (Material3's SnackbarVisuals). */
public interface RunRequest {
}
