package unnamed;

/** Stands in for Compose UI's AccessibilityManager (no member is called). */
public interface UiHandle {
}
