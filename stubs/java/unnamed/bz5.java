// Holder under the recovered name `bz5`: it stands for Compose runtime's CompositionLocalKt
// (a = CompositionLocalProvider with one provided value).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class bz5 {
    private bz5() {
    }

    public static void a(ProvidedValue<?> value, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed) { CompositionLocalKt.a(value, content, composer, changed); }
}
