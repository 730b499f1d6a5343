package unnamed;

/** A policy with a readable name (toString). */
public interface DescriptionHolder {
}
