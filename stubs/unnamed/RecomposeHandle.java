package unnamed;

/** Stands in for Compose's restart scope as MainActivity names it; the block is stored, not replayed. */
public class RecomposeHandle {
    public Object onUpdate;
}
