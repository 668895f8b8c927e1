/*
 * Holds one int constant, computed once when the class loads by calling ti5.e with the property
 * name shown, 64, 1 and 2147483646, then narrowing the result to int.
 */
package unnamed;

public final class ChannelConfig {

   public static final ChannelConfig INSTANCE = new ChannelConfig();
   public static final int DEFAULT_BUFFER_SIZE;

   static {
      long value = ti5.e(64L, 1L, "kotlinx.coroutines.channels.defaultBuffer", 2147483646L);
      DEFAULT_BUFFER_SIZE = (int) value;
   }
}
