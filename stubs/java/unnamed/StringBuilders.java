// Holder for `StringBuilders`, a name the recovered code calls only statically: an R8-outlined
// StringBuilder chain (append a string, append a char, toString).
package unnamed;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendAndBuild(StringBuilder builder, String text, char last) { return builder.append(text).append(last).toString(); }
}
