package unnamed;

/** Stands in for foundation's TextDragObserver: a drag's start point and its moves, as packed offsets. */
public interface DragObserver {
    void onStart(long point);

    void onDrag(long delta);

    void onStop();
}
