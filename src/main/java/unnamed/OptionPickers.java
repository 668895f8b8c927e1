// The option dialog under the name GalleryContentLambda (case 6, its restart) calls: WidgetConfigUi.optionPicker.
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OptionPickers {
    private OptionPickers() {
    }

    public static void OptionPicker(String title, ArrayList options, Object selected, Function1 onSelect, Function0 onDismiss, Composer composer, int changed) {
        WidgetConfigUi.optionPicker(title, options, selected, onSelect, onDismiss, composer, changed);
    }
}
