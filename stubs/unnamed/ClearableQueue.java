package unnamed;

/** A queue that can be emptied. */
public interface ClearableQueue {
    void clear();
}
