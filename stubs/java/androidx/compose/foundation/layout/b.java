// Stand-in under the obfuscated name the recovered code uses by package
// (androidx.compose.foundation.layout.b) for BoxScopeInstance: the code declares variables of this
// type and reads the instance as `b.a` (b.a.a(modifier, alignment) = align).
package androidx.compose.foundation.layout;

public final class b extends BoxScopeInstance {
    public static final b a = new b();

    private b() {
    }
}
