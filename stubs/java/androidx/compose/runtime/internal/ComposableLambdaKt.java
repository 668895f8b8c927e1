// Stand-in for Jetpack Compose runtime's ComposableLambda.kt functions (not served here).
// The three-argument forms (key, block, composer) are those the recovered code calls, under the
// names composableLambda / rememberComposableLambda / remember / rememberLambda / lambda / l.
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EmptyMarker;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    /** Remembers one lambda object at this point and gives it the latest block. */
    public static ComposableLambdaImpl rememberComposableLambda(int key, boolean tracked, Object block, Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == EmptyMarker.EMPTY) {
            slot = new ComposableLambdaImpl(key, tracked, block);
            composer.updateRememberedValue(slot);
        }
        ComposableLambdaImpl lambda = (ComposableLambdaImpl) slot;
        // ComposableLambdaImpl.update here only stores the block. In Compose, a changed block also
        // invalidates the scopes that invoked the lambda.
        lambda.update(block);
        return lambda;
    }

    public static ComposableLambdaImpl composableLambda(Composer composer, int key, boolean tracked, Object block) {
        composer.startReplaceGroup(key);
        ComposableLambdaImpl lambda = rememberComposableLambda(key, tracked, block, composer);
        composer.endReplaceGroup();
        return lambda;
    }

    public static ComposableLambdaImpl composableLambdaInstance(int key, boolean tracked, Object block) {
        return new ComposableLambdaImpl(key, tracked, block);
    }

    public static ComposableLambdaImpl composableLambda(int key, Object block, Composer composer) { return rememberComposableLambda(key, true, block, composer); }
    public static ComposableLambdaImpl rememberComposableLambda(int key, Object block, Composer composer) { return rememberComposableLambda(key, true, block, composer); }
    public static ComposableLambdaImpl remember(int key, Object block, Composer composer) { return rememberComposableLambda(key, true, block, composer); }
    public static ComposableLambdaImpl rememberLambda(int key, Object block, Composer composer) { return rememberComposableLambda(key, true, block, composer); }
    public static ComposableLambdaImpl lambda(int key, Object block, Composer composer) { return rememberComposableLambda(key, true, block, composer); }
    public static ComposableLambdaImpl l(int key, Object block, Composer composer) { return rememberComposableLambda(key, true, block, composer); }
}
