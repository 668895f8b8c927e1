// Stand-in for Jetpack Compose Foundation's BoxScopeInstance (not served here). Not final: the
// obfuscated name the recovered code uses for it (androidx.compose.foundation.layout.b) extends it.
package androidx.compose.foundation.layout;

public class BoxScopeInstance implements BoxScope {
    public static final BoxScopeInstance INSTANCE = new BoxScopeInstance();

    protected BoxScopeInstance() {
    }
}
