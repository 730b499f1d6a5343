package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;

/**
 * Stands in for foundation's pointer-input block of a selection handle (kind 0: down and drag
 * reported to a DragObserver), under compose ui's real PointerInputEventHandler. The View renderer
 * has no PointerInputScope: a handle's View hands its touches to onTouch.
 */
public final class PointerHandler implements PointerInputEventHandler, View.OnTouchListener {
    public final DragObserver observer;
    public final byte kind;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public PointerHandler(DragObserver observer, byte kind) {
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    dragging = true;
                    observer.onStart(PackedOffset.pack(event.getX(), event.getY()));
                }
                observer.onDrag(PackedOffset.pack(event.getRawX() - lastX, event.getRawY() - lastY));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    observer.onStop();
                }
                dragging = false;
                break;
            default:
                return false;
        }
        lastX = event.getRawX();
        lastY = event.getRawY();
        return true;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        throw new UnsupportedOperationException("touches reach this handler as View events (onTouch)");
    }
}
