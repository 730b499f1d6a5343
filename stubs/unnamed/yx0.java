package unnamed;

/** Stands in for ComposeUiNode's node factory type (renamed); NodeFactory is it. */
public interface yx0 {
}
