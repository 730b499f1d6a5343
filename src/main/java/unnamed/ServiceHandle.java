package unnamed;

/** Stops what a service container started, before DradeTraApp.changeMode drops it. */
public interface ServiceHandle {
    void stop();
}
