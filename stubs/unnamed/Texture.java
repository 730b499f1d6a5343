package unnamed;

/** Stands in for Compose runtime's Anchor (no member is called). */
public interface Texture {
}
