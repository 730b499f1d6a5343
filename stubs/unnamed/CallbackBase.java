package unnamed;

/** Stands in for Kotlin's Function, the common type of the function objects SettingsScreen keeps in one field. */
public interface CallbackBase {
}
