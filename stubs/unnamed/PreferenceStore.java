package unnamed;

/** Stands in for foundation's IndicationNodeFactory as a clickable node takes it (no member is called). */
public interface PreferenceStore {
}
