package unnamed;

/** Stands in for Compose runtime's Anchor (a group's position that survives edits). */
public interface GroupAnchor {
}
