// Stand-in under the obfuscated name the recovered code calls by package
// (androidx.compose.foundation.layout.b): its field `a` is BoxScopeInstance (b.a.a(modifier,
// alignment) = align).
package androidx.compose.foundation.layout;

public final class b {
    private b() {
    }

    public static final BoxScopeInstance a = BoxScopeInstance.INSTANCE;
}
