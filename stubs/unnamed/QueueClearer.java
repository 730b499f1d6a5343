package unnamed;

/** A policy that empties a queue. */
public interface QueueClearer {
    void clearQueue(ClearableQueue queue);
}
