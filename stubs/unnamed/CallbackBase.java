package unnamed;

/** Stands in for kotlin.Function, the common type of the function values SettingsScreen keeps in one field. */
public interface CallbackBase {
}
