package unnamed;

import android.net.Uri;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of two widget-configuration composables: it calls the composable again with the
 * same arguments and the caller's changed flags marked "forced" (bit 0). The preview form keeps
 * WidgetConfigUi.previewWidget's arguments; kind 2 is WidgetConfigUi.settingRow(title, value,
 * clickAction).
 */
public final class UpdateAction implements Function2<Composer, Integer, Unit> {
    private static final int PREVIEW = 0;

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int value;
    public final int changed;

    /** WidgetConfigUi.previewWidget(widgetSize, uri, scaleType, i). */
    public UpdateAction(WidgetSize widgetSize, Uri uri, ScaleType scaleType, int i, int changed) {
        this.kind = PREVIEW;
        this.first = widgetSize;
        this.second = uri;
        this.third = scaleType;
        this.value = i;
        this.changed = changed;
    }

    public UpdateAction(Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.value = 0;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (kind == PREVIEW) {
            WidgetConfigUi.previewWidget((WidgetSize) first, (Uri) second, (ScaleType) third, value, composer, changed | 1);
        } else if (kind == 2) {
            WidgetConfigUi.settingRow((String) first, (String) second, (Function0) third, composer, changed | 1);
        } else {
            throw new IllegalStateException("UpdateAction kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
