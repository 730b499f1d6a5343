package unnamed;

/** Stands in for okhttp's AndroidSocketAdapter: the socket adapter for one OpenSSLSocketImpl class. */
public final class OpenSslSocketAccess implements SocketAccess {
    public final Class socketClass;

    public OpenSslSocketAccess(Class socketClass) {
        this.socketClass = socketClass;
    }
}
