package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** Stands in for compose ui's Modifier.pointerInput(key, block): the node's View hands its touches to block. */
public final class PointerModifier {
    private PointerModifier() {
    }

    public static final class Input {
        public final Object key;
        public final PointerInputEventHandler handler;

        Input(Object key, PointerInputEventHandler handler) {
            this.key = key;
            this.handler = handler;
        }
    }

    public static Mod pointerInput(Object modifier, Object key, PointerInputEventHandler handler) {
        return Mod.of(modifier).plus(new Input(key, handler));
    }
}
