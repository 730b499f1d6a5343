package unnamed;

/** Stands in for okhttp's SocketAdapter (no member is called). */
public interface SocketAccess {
}
