// Stand-in for Jetpack Compose Foundation's BoxWithConstraintsScope (not served here): the box's
// maximum size in dp. `a()` is the obfuscated name of maxWidth the recovered code calls.
package androidx.compose.foundation.layout;

public interface BoxWithConstraintsScope extends BoxScope {
    float getMaxWidth();

    float getMaxHeight();

    default float a() {
        return getMaxWidth();
    }
}
