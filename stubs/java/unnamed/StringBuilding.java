// Holder for `StringBuilding`, R8's outlined end of a data class's toString as the recovered code
// calls it statically: appends the last int and the closing character, then returns the text.
package unnamed;

public final class StringBuilding {
    private StringBuilding() {
    }

    public static String appendIntAndClose(StringBuilder builder, int value, char close) { return builder.append(value).append(close).toString(); }
}
