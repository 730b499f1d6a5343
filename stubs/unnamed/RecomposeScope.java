package unnamed;

/** Stands in for Compose's RecomposeScopeImpl (renamed); its blocks are stored, not replayed. */
public class RecomposeScope extends RestartScope {
    public Object d;
    public Object updateBlock;
    public Object owner;
    public int flags;
}
