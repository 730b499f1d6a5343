/*
 * Callback that, when invoked, sends a window update for one stream through the connection's
 * writer using the stored stream id and increment.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;

public final /* synthetic */ class StreamWriteTask implements ClickCallback {
    public final /* synthetic */ Connection connection;
    public final /* synthetic */ int streamId;
    public final /* synthetic */ int increment;

    public /* synthetic */ StreamWriteTask(Connection connection, int streamId, int increment) {
        this.connection = connection;
        this.streamId = streamId;
        this.increment = increment;
    }

    @Override
    public final Object invoke() {
        try {
            this.connection.writer.windowUpdate(this.streamId, this.increment, true);
        } catch (IOException e) {
            // A failed write closes the whole connection, with PROTOCOL_ERROR as both codes and
            // the IOException as cause, and the callback still returns Unit.
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            this.connection.closeWithError(errorCode, errorCode, e);
        }
        return Unit.INSTANCE;
    }
}
