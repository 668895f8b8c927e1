/*
 * Task that sends an HTTP/2 window update for one stream through the connection's writer and
 * closes the connection if the write fails.
 */
package unnamed;

import okhttp3.internal.concurrent.Task;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

import java.io.IOException;

public final class DeferredFlush extends Task {
    public final Http2Connection owner;
    public final int streamId;
    public final long increment;

    @Override
    public final long runOnce() {
        try {
            this.owner.getWriter().windowUpdate(this.streamId, this.increment);
            // Returning -1 means the task is not scheduled again.
            return -1L;
        } catch (IOException e) {
            // A failed write closes the connection with PROTOCOL_ERROR as both codes and the
            // IOException as cause.
            this.owner.close$okhttp(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e);
            return -1L;
        }
    }

    public DeferredFlush(String name, Http2Connection owner, int streamId, long increment) {
        super(name, true);
        this.owner = owner;
        this.streamId = streamId;
        this.increment = increment;
    }

}
