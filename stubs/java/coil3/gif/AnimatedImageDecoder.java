// Stand-in for Coil 3's animated-image (GIF) decoder factory (coil3.gif, not served here): marks a request whose data is animated.
package coil3.gif;

public final class AnimatedImageDecoder {
    public static final class Factory {
        @Override
        public String toString() {
            return "AnimatedImageDecoder.Factory";
        }
    }
}
