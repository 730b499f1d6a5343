package unnamed;

/** Stands in for an activity-result launcher as the settings list names it: launch(input). */
public interface ScreenNavigator {
    void launch(Object input);
}
