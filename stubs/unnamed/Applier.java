package unnamed;

/** Compose's Applier under the name Unstar uses (see NodeApplier). */
public interface Applier extends NodeApplier {
}
