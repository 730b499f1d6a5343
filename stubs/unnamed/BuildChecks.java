package unnamed;

/** Stands in for androidx.window's build-version helper (only its instance is read). */
public final class BuildChecks {
    public static final BuildChecks instance = new BuildChecks();
}
