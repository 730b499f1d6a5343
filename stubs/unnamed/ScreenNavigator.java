package unnamed;

/** Stands in for an activity-result launcher as the settings list holds it (ComposeValue is one): launch starts it. */
public interface ScreenNavigator {
    void launch(Object input);
}
