/*
 * Immutable width, height and scale with value equality; ZERO is 0 by 0, and the two-argument
 * constructor always uses scale 1.
 */
package unnamed;

public final class Dimension {
    public final int width;

    public final int height;

    public final float scale;

    public static final Dimension ZERO = new Dimension(0, 0);

    public Dimension(int width, int height) {
        // The three-argument constructor takes scale first, before width and height.
        this(1f, width, height);
    }

    public Dimension(float scale, int width, int height) {
        this.width = width;
        this.height = height;
        this.scale = scale;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof Dimension) {
            Dimension other = (Dimension)obj;
            // All three fields must match; scale is compared with float ==.
            return this.width == other.width
                    && this.height == other.height
                    && this.scale == other.scale;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + this.width;
        result = 31 * result + this.height;
        // Example: width 2, height 3, scale 1f gives 7*31+2=219, then 219*31+3=6792, then 6792*31
        // plus the raw bits of 1f (1065353216), which is 1065563768.
        result = 31 * result + Float.floatToRawIntBits(this.scale);
        return result;
    }

    static {
        l35.y(0);
        l35.y(1);
        l35.y(3);
    }
}
