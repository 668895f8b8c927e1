/*
 * Fills a lazy list with up to three keyed items: the widget preview, a photo-access prompt added
 * only when hasPermission is false, and the settings section. The caller owns all the states. Item
 * bodies read source, scale type and interval from them when each item composes. The only writes
 * are to the three picker flags, which are set to true by callbacks that show() builds.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The widget configuration's list: the preview of the widget, a request for photo access while it
 * is missing (its button calls onRequestPermission), and the settings card whose rows open the
 * source, scale and interval pickers.
 */
public final class ContentWrapperLambda implements Function1<LazyListScope, Unit> {
    /**
     * This is a plain final value, not a state, so whether the permission item is added depends
     * only on the value given at construction.
     */
    private final boolean hasPermission;
    private final WidgetSize widgetSize;
    private final Uri previewUri;
    private final int selectedCount;
    /**
     * Shared by the preview and the settings item; both cast its value to ScaleType.
     */
    private final MutableState scaleTypeState;
    private final Function0 onRequestPermission;
    private final MutableState sourceState;
    /**
     * Read through Number and widened to long, so an Int or a Long value both work.
     */
    private final MutableState intervalState;
    /**
     * These picker flags are only ever set to TRUE here, never cleared.
     */
    private final MutableState showSourcePickerState;
    private final MutableState showScalePickerState;
    private final MutableState showIntervalPickerState;

    public ContentWrapperLambda(boolean hasPermission, WidgetSize widgetSize, Uri previewUri, int selectedCount, MutableState scaleTypeState,
            Function0 onRequestPermission, MutableState sourceState, MutableState intervalState, MutableState showSourcePickerState,
            MutableState showScalePickerState, MutableState showIntervalPickerState) {
        this.hasPermission = hasPermission;
        this.widgetSize = widgetSize;
        this.previewUri = previewUri;
        this.selectedCount = selectedCount;
        this.scaleTypeState = scaleTypeState;
        this.onRequestPermission = onRequestPermission;
        this.sourceState = sourceState;
        this.intervalState = intervalState;
        this.showSourcePickerState = showSourcePickerState;
        this.showScalePickerState = showScalePickerState;
        this.showIntervalPickerState = showIntervalPickerState;
    }

    @Override
    public Unit invoke(LazyListScope list) {
        // Stable string keys let the list keep each item's identity when the permission item comes
        // or goes; the content type is left null.
        list.item("preview", null, (Function3) (scope, c, k) -> {
            // The state is read inside the item body, so a scale change recomposes this item with
            // the new value.
            WidgetConfigUi.previewWidget(widgetSize, previewUri, (ScaleType) scaleTypeState.getValue(), selectedCount, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        if (!hasPermission) {
            list.item("permission", null, (Function3) (scope, c, k) -> {
                // This is a full-width column with 8 dp gaps. The trailing 4 marks the third
                // argument, passed as null, as defaulted.
                ColumnKt.Column(SizeKt.fillMaxWidth(Modifier.Companion, 1f), Arrangement.spacedBy(8f), null, (Function3) (cs, cc, ck) -> {
                    GenericLambda.text("Allow access to your photos to choose the widget's pictures.", (Composer) cc);
                    // The button only calls onRequestPermission. The prompt stays until an
                    // instance is built with hasPermission set to true.
                    ButtonKt.Button(onRequestPermission, null, true, null, (Function2<Composer, Integer, Unit>) (bc, bk) -> {
                        GenericLambda.text("Allow access", bc);
                        return Unit.INSTANCE;
                    }, (Composer) cc, 0, 2 | 8);
                    return Unit.INSTANCE;
                }, (Composer) c, 0, 4);
                return Unit.INSTANCE;
            });
        }
        list.item("settings", null, (Function3) (scope, c, k) -> {
            // Each picker callback is a fresh show() closure built during composition, so
            // settingsContent gets new lambda instances whenever this item recomposes.
            WidgetConfigUi.settingsContent(selectedCount, (PhotoSource) sourceState.getValue(), (ScaleType) scaleTypeState.getValue(),
                    ((Number) intervalState.getValue()).longValue(), show(showSourcePickerState), show(showScalePickerState),
                    show(showIntervalPickerState), (Composer) c, 0);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /**
     * Returns a no-argument callback that opens one picker by writing TRUE to its flag. The three
     * rows differ only in which state the callback captures.
     */
    private static Function0<Unit> show(MutableState pickerState) {
        return () -> {
            pickerState.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        };
    }
}
