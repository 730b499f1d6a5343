package unnamed;

import javax.net.ssl.SSLSocket;

/** Stands in for okhttp's DeferredSocketAdapter.Factory: which sockets it serves and the adapter for one. */
public interface SocketAdapterFactory {
    boolean matchesConscryptSocket(SSLSocket socket);

    SocketAccess findOpenSslSocketClass(SSLSocket socket) throws NoSuchMethodException;
}
