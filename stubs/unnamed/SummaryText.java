package unnamed;

/** Stands in for Compose's Role as a clickable node takes it (no member is called). */
public interface SummaryText {
}
