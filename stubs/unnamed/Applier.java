package unnamed;

/** Compose's Applier under the name Unstar uses (see oe). */
public interface Applier extends oe {
}
