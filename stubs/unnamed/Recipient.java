package unnamed;

/** Stands in for Material3's SnackbarData (ActiveRequest is one): a snackbar host's current item. */
public interface Recipient {
}
