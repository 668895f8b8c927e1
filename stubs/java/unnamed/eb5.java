// Holder for `eb5`, a name the recovered code calls only statically: `a` is Compose UI's
// getAnimationScaleFlowFor (androidx.compose.ui.platform.WindowRecomposer_androidKt).
package unnamed;

public final class eb5 {
    private eb5() {
    }

    public static kotlinx.coroutines.flow.StateFlow<Float> a(android.content.Context context) { return androidx.compose.ui.platform.WindowRecomposer_androidKt.getAnimationScaleFlowFor(context); }
}
