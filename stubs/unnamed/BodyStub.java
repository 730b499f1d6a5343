package unnamed;

import okhttp3.MediaType;
import okio.BufferedSource;

/** Stands in for okhttp's unreadable body: keeps the content type and length; reading it fails. */
public final class BodyStub extends Body {
    private final MediaType contentType;
    private final long contentLength;

    public BodyStub(MediaType contentType, long contentLength) {
        this.contentType = contentType;
        this.contentLength = contentLength;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return contentLength;
    }

    @Override
    public BufferedSource source() {
        throw new IllegalStateException("the body was stripped");
    }
}
