// Stand-in under the obfuscated name the recovered code calls by package
// (androidx.compose.foundation.layout.a): R8 merged PaddingKt, AspectRatioKt and OffsetKt into one
// class. One-line delegates to the real-named stand-ins:
//   a(mask, v)          PaddingValues$default: mask 2 = PaddingValues(horizontal = v), 1 = (vertical = v)
//   b(s, t, e, b)       PaddingValues(start, top, end, bottom)
//   c(s, t, b, mask)    PaddingValues$default(start, top, end = 0, bottom), mask bits 1 start, 2 top, 8 bottom
//   d(m, ratio)         aspectRatio(ratio)
//   g(offset)           Modifier.offset { } on the empty modifier
//   i(m, all)           padding(all)
//   j(m, h, v)          padding(horizontal, vertical)
//   k(m, h, v, mask)    padding$default(horizontal, vertical): bit 1 horizontal, 2 vertical
//   l(m, s, t, e, b)    padding(start, top, end, bottom)
//   m(m, s, t, e, b, mask) padding$default(start, top, end, bottom): bits 1, 2, 4, 8
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class a {
    private a() {
    }

    private static float d(int mask, int bit, float v) {
        return (mask & bit) != 0 ? 0f : v;
    }

    public static PaddingValues a(int mask, float v) {
        return (mask & 2) != 0 ? PaddingKt.PaddingValues(v, 0f) : PaddingKt.PaddingValues(0f, v);
    }

    public static PaddingValues b(float start, float top, float end, float bottom) {
        return PaddingKt.PaddingValues(start, top, end, bottom);
    }

    public static PaddingValues c(float start, float top, float bottom, int mask) {
        return PaddingKt.PaddingValues(d(mask, 1, start), d(mask, 2, top), 0f, d(mask, 8, bottom));
    }

    public static Modifier d(Modifier modifier, float ratio) {
        return AspectRatioKt.aspectRatio(modifier, ratio, false);
    }

    public static Modifier g(Function1 offset) {
        return AspectRatioKt.offset(Modifier.Companion, offset);
    }

    public static Modifier i(Modifier modifier, float all) {
        return PaddingKt.padding(modifier, all);
    }

    public static Modifier j(Modifier modifier, float horizontal, float vertical) {
        return PaddingKt.padding(modifier, horizontal, vertical);
    }

    public static Modifier k(Modifier modifier, float horizontal, float vertical, int mask) {
        return PaddingKt.padding(modifier, d(mask, 1, horizontal), d(mask, 2, vertical));
    }

    public static Modifier l(Modifier modifier, float start, float top, float end, float bottom) {
        return PaddingKt.padding(modifier, start, top, end, bottom);
    }

    public static Modifier m(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingKt.padding(modifier, d(mask, 1, start), d(mask, 2, top), d(mask, 4, end), d(mask, 8, bottom));
    }
}
