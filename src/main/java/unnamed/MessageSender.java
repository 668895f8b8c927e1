/*
 * Wraps an Android Handler: newMessage pairs a Handler message with a PooledMessage holder from
 * the static pool, while post, cancelMessages and sendEmptyMessage forward straight to the
 * handler.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

/**
 * Sends messages through a handler, reusing message holders from a shared pool.
 */
public final class MessageSender
{
    public MessageSender(Handler handler) {
        this.handler = handler;
    }
   
   public final Handler handler;
   public static final ArrayList messagePool = new ArrayList<>(50);
   
   public static PooledMessage obtain() {
      ArrayList list = messagePool;
      PooledMessage msg;
      // The pool is static and shared by every sender, so it is locked; the last holder is taken,
      // and an empty pool yields a new one.
      synchronized (list) {
         msg = list.isEmpty() ? new PooledMessage() : (PooledMessage) list.remove(list.size() - 1);
      }
      return msg;
   }
   
   public final PooledMessage newMessage(final int what) {
      PooledMessage msg = obtain();
      msg.message = handler.obtainMessage(what);
      return msg;
   }
   
   public final PooledMessage newMessage(final int what, final Object payload) {
      PooledMessage msg = obtain();
      msg.message = handler.obtainMessage(what, payload);
      return msg;
   }
   
   public final void post(final Runnable r) {
      handler.post(r);
   }
   
   public final void cancelMessages(final int what) {
      // The check receives false when what is 0, before any messages are removed.
      ToolbarSurface.check(what != 0);
      handler.removeMessages(what);
   }

   public final void sendEmptyMessage(int id) {
      handler.sendEmptyMessage(id);
   }
}
