// Holder under the recovered name `a05`: it stands for Compose runtime's ComposableLambdaKt
// (l = rememberComposableLambda(key, block)).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class a05 {
    private a05() {
    }

    public static ComposableLambdaImpl l(int key, Object block, Composer composer) { return ComposableLambdaKt.l(key, block, composer); }
}
