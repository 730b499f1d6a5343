/*
 * Reads a response body of a declared byte length from an underlying source and reports end of
 * body once that many bytes have been delivered. bytesRemaining starts at the declared length and
 * drops by each read. It reaching zero triggers b(xq0.g). A source that ends early, or a close
 * that cannot skip the rest, calls connection2.b.h() and then b(kt0.f). The inherited flag h is
 * set by close and checked by every later read or close.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class FixedLengthSource extends et0 {
    public final kt0 connection2;
    public long bytesRemaining;

    /**
     * With a declared length of zero, the body is complete at once: b(xq0.g) runs here and the
     * first read returns -1.
     */
    public FixedLengthSource(kt0 connection, fu0 source, long initialBytesRemaining) {
        super(connection, source);
        source.getClass();
        this.connection2 = connection;
        this.bytesRemaining = initialBytesRemaining;
        if (initialBytesRemaining == 0) {
            b(xq0.g);
        }
    }

    @Override
    public final long h(long remaining, wk sink) {
        // Reading after close goes to c.t with "closed"; if that returns, 0 is reported.
        if (h) {
            c.t("closed");
            return 0L;
        }
        // -1 marks the end of the body once the declared length is used up, without touching the
        // source.
        if (bytesRemaining == 0) {
            return -1L;
        }
        // Each read requests at most the caller's count and never more than remain, so bytes past
        // the body stay in the source.
        long read = super.h(Math.min(bytesRemaining, remaining), sink);
        // The source ended short of the declared length, for example 100 expected, 60 delivered
        // and then -1. The ProtocolException is thrown through sneakyThrow even though h declares
        // no checked exception.
        if (read == -1) {
            connection2.b.h();
            ProtocolException exception = new ProtocolException("unexpected end of stream");
            b(kt0.f);
            throw sneakyThrow(exception);
        }
        // Counts down, for example 10 remaining and a read of 4 leaves 6; reaching zero here
        // completes the body.
        bytesRemaining -= read;
        if (bytesRemaining == 0) {
            b(xq0.g);
        }
        return read;
    }

    @Override
    public final void close() {
        if (h) {
            return;
        }
        // Leftover bytes are skipped with be3.g(this, 100). An IOException counts as not fully
        // skipped, while any other exception propagates and leaves h unset.
        if (bytesRemaining != 0) {
            TimeZone timeZone = be3.a;
            TimeUnit.MILLISECONDS.getClass();

            boolean fullySkipped;
            try {
                fullySkipped = be3.g(this, 100);
            } catch (Exception e) {
                if (!(e instanceof IOException)) {
                    throw e;
                }
                fullySkipped = false;
            }
            if (!fullySkipped) {
                connection2.b.h();
                b(kt0.f);
            }
        }
        // Set even after the failure path, so a second close returns at once.
        h = true;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
