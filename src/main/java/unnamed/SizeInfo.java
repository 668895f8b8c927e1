/*
 * Mutable holder for an enabled flag, width, height and rotation.
 */
package unnamed;

public final class SizeInfo
{
   public boolean enabled;
   public int width;
   public int height;
   public int rotation;
}
