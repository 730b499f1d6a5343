package unnamed;

/** Stands in for the binding program of a pooled Room query: bind(index, value) stores a 1-based argument. */
public final class MessageInitializer {
    private final Message message;

    public MessageInitializer(Message message, byte kind) {
        this.message = message;
    }

    public void bind(int index, Object value) {
        message.bound[index] = value;
    }
}
