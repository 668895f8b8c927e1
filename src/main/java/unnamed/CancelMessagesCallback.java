/*
 * On cancel, drops the host sender's pending messages with what 2, then sends an empty message 22
 * through the same handler.
 */
package unnamed;

public final class CancelMessagesCallback
      implements MessageCallback {
   public final Owner owner;

   public CancelMessagesCallback(final Owner owner) {
      this.owner = owner;
   }

   @Override
   public final void onCancel(final Message message, final Event event) {
      MessageSender messageSender = ((Host) this.owner.host).sender;
      messageSender.cancelMessages(2);
      messageSender.sendEmptyMessage(22);
   }
}
