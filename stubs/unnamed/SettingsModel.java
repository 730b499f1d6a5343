package unnamed;

/** Stands in for foundation's MutableInteractionSource as a clickable node takes it (no member is called). */
public interface SettingsModel {
}
