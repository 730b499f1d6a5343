package unnamed;

import androidx.room.InvalidationTracker;
import kotlin.coroutines.Continuation;

/** Reaches InvalidationTracker.sync, which Room keeps internal to its module. */
final class RoomInternals {
    private RoomInternals() {}

    static Object sync(InvalidationTracker tracker, Continuation continuation) {
        return tracker.sync$room_runtime_release(continuation);
    }
}
