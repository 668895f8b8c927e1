// App composable lambda: the icon slot of a crop ratio button (CropRatioPanel): kind 0 Free, 1 3:4,
// 2 2:3. It shows the ratio icon, tinted as selected when the current ratio is that button's.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RatioIconLambda implements Function2 {
    public final CropRatio current;
    public final int kind;

    public RatioIconLambda(CropRatio current, int kind) {
        this.current = current;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        CropRatio ratio = RatioSelectLambda.ratioOf(kind);
        composer.startNode("Icon", Modifier.Companion, "icon", EditorIcons.ratioIcon.getName(), "contentDescription",
                ratio == CropRatio.Free ? "Free" : ratio.width + ":" + ratio.height, "selected", ratio == current);
        composer.end(true);
        return Unit.INSTANCE;
    }
}
