// Holder for `ComposableLambdas`, a name the recovered code calls only statically: its members are one-line
// delegates to Jetpack Compose runtime's ComposableLambdaKt (androidx.compose.runtime.internal.ComposableLambdaKt): each name is rememberComposableLambda, tracked.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambdaImpl composableLambda(int key, Object block, Composer composer) { return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer); }
    public static ComposableLambdaImpl remember(int key, Object block, Composer composer) { return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer); }
    public static ComposableLambdaImpl rememberComposableLambda(int key, Object block, Composer composer) { return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer); }
    public static ComposableLambdaImpl rememberLambda(int key, Object block, Composer composer) { return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer); }
    public static ComposableLambdaImpl lambda(int key, Object block, Composer composer) { return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer); }

    // The content of ComposableContentLambda case 6's bordered surface, the compiler's singleton lambda of that file: no
    // recovered class holds its body and nothing builds case 6, so it stays unset.
    public static Object surfaceContent;

    // The content of SortIconContentLambda variant 1's AnimatedContent (the album sort direction), a compiler singleton
    // lambda of the app, kept in h15.
    public static final ComposableLambdaImpl sortDirectionContent = h15.sortDirection;
}
