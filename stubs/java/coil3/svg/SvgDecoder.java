// Stand-in for Coil 3's SVG decoder factory (coil3.svg, not served here): marks a request whose data is an SVG.
package coil3.svg;

public final class SvgDecoder {
    public static final class Factory {
        @Override
        public String toString() {
            return "SvgDecoder.Factory";
        }
    }
}
