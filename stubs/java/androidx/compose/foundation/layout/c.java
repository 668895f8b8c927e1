// Stand-in under the obfuscated name the recovered code calls by package
// (androidx.compose.foundation.layout.c) for Jetpack Compose Foundation's SizeKt. Field `c` is
// Modifier.fillMaxSize() (the FillWholeMaxSize element); one-line delegates:
//   b(m, f) fillMaxHeight(f)   c(m) fillMaxSize()   d(m, f) fillMaxWidth(f)   e(m, h) height(h)
//   k(m, s) size(s)            l(m, w, h) size(w, h) o(m, w) width(w)
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class c {
    private c() {
    }

    public static final FillElement c = FillElement.FillWholeMaxSize;

    public static Modifier b(Modifier modifier, float fraction) { return SizeKt.fillMaxHeight(modifier, fraction); }
    public static Modifier c(Modifier modifier) { return SizeKt.fillMaxSize(modifier, 1f); }
    public static Modifier d(Modifier modifier, float fraction) { return SizeKt.fillMaxWidth(modifier, fraction); }
    public static Modifier e(Modifier modifier, float height) { return SizeKt.height(modifier, height); }
    public static Modifier k(Modifier modifier, float size) { return SizeKt.size(modifier, size); }
    public static Modifier l(Modifier modifier, float width, float height) { return SizeKt.size(modifier, width, height); }
    public static Modifier o(Modifier modifier, float width) { return SizeKt.width(modifier, width); }
}
