// Stand-in for Compose UI's AndroidView under the obfuscated holder name the recovered viewer calls
// (androidx.compose.ui.viewinterop.a.a = AndroidView(factory, modifier, update)).
package androidx.compose.ui.viewinterop;

import android.content.Context;
import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a {
    private a() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed) {
        AndroidView_androidKt.AndroidView((Function1<Context, View>) factory, modifier, (Function1<View, Unit>) update, composer, changed);
    }
}
