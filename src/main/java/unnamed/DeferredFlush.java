package unnamed;

import java.io.IOException;

public final class DeferredFlush extends QueueTask {
    public final FramedConnection owner;
    public final int streamId;
    public final long increment;

    @Override
    public final long runTask() {
        try {
            // Returns -1 on both paths, whether the write succeeds or fails.
            this.owner.writer.windowUpdate(this.streamId, this.increment);
            return -1L;
        } catch (IOException e) {
            // A failed write closes the whole owner connection, not only this stream.
            this.owner.close(2, 2, e);
            return -1L;
        }
    }

    public DeferredFlush(String name, FramedConnection owner, int streamId, long increment) {
        super(name, true);
        this.owner = owner;
        this.streamId = streamId;
        this.increment = increment;
    }

}
