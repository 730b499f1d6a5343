/*
 * Reads through the c52 held in connection.c_2.h by way of h, with a timeout wrapper built from
 * that object's f.d(). When the read throws an IOException, h calls connection.b.h() and
 * emitBuffer(kt0.f) before rethrowing the exception unchanged. emitBuffer moves connection.d from
 * 5 to 6 and swaps the timeout's delegate for jy2.d, calling a and b on the old one. It then
 * passes non-empty headers, along with scope, to du0.b when the client and its j field are both
 * set.
 */
package unnamed;

import java.io.IOException;

public abstract class PipeSource implements lm2 {
    public final kt0 connection;
    public final sk0 timeout;
    public boolean closed;
    public final fu0 scope;

    public PipeSource(kt0 connection, fu0 scope) {
        // This forces a NullPointerException for a null scope before any field is set.
        scope.getClass();
        this.connection = connection;
        this.scope = scope;
        this.timeout = new sk0(((c52) connection.c_2.h).f.d());
    }

    @Override
    public final jy2 d() {
        return this.timeout;
    }

    @Override
    public long h(long limit, wk sink) {
        kt0 connection = this.connection;
        sink.getClass();
        try {
            return ((c52) connection.c_2.h).h(limit, sink);
        } catch (Exception e) {
            // The read may throw an IOException without declaring it.
            if (e instanceof IOException) {
                connection.b.h();
                this.emitBuffer(kt0.f);
            }
            throw PipeSource.<RuntimeException>rethrow(e);
        }
    }

    public final void emitBuffer(xq0 headers) {
        kt0 connection = this.connection;
        byte state = connection.d;
        // A second call after the move from 5 to 6 returns here with no effect, and any state
        // other than 5 or 6 throws.
        if (state == 6) {
            return;
        }
        if (state != 5) {
            throw new IllegalStateException("state: " + state);
        }
        sk0 timeout = this.timeout;
        jy2 delegate = timeout.e;
        timeout.e = jy2.d;
        delegate.a();
        delegate.b();
        connection.d = (byte) 6;
        if (headers.size() > 0) {
            fr1 client = connection.a;
            if (client != null) {
                m3 receiver = client.j;
                if (receiver != null) {
                    du0.b(receiver, this.scope, headers);
                }
            }
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
