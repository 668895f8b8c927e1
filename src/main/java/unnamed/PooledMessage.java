package unnamed;

import android.os.Message;

/**
 * Media3's SystemHandlerWrapper.SystemMessage: the pooled holder of a framework message that
 * MessageSender (the SystemHandlerWrapper) hands out. Sending it returns the holder to the pool.
 */
public final class PooledMessage {
    public Message message;

    /** Sends the message to its handler and recycles this holder. */
    public final void sendToTarget() {
        Message target = this.message;
        if (target == null) {
            throw new NullPointerException();
        }
        target.sendToTarget();
        recycle();
    }

    /** Sends the message at the front of the given handler's queue and recycles this holder. */
    public final boolean sendAtFrontOfQueue(android.os.Handler handler) {
        Message target = this.message;
        if (target == null) {
            throw new NullPointerException();
        }
        boolean sent = handler.sendMessageAtFrontOfQueue(target);
        recycle();
        return sent;
    }

    private void recycle() {
        this.message = null;
        java.util.ArrayList pool = MessageSender.messagePool;
        synchronized (pool) {
            if (pool.size() < 50) {
                pool.add(this);
            }
        }
    }
}
