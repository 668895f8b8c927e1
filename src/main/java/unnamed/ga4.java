package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The content of ThemeSettingsUi.storageSettingsCard, the AI category (a LazyListScope block): one
 * item, SettingsContentLambda (its branch 0 puts the settings card around branch 1): the text
 * recognition and AI detection switches; while AI detection is on, object detection, semantic search
 * and the detection threshold; while either is on, the learning progress panel with its start / stop,
 * download-models and cancel-download actions. Every change goes to the view-model setter the caller
 * passes (setOcrDetectionEnabled, setAiDetectionEnabled, setObjectDetectionEnabled, setSemanticEnabled,
 * setDetectionThresholdPercent). The caller also hands over the colour scheme, a key of its remembered
 * block (a theme change builds a new one).
 */
public final class ga4 implements Function1 {
    public final ConfigFlags settings;
    public final Function1 onOcrChange;
    public final Function1 onAiDetectionChange;
    public final Function1 onObjectDetectionChange;
    public final Function1 onSemanticChange;
    public final Function1 onThresholdChange;
    public final ProgressResult progress;
    public final boolean pausedAtLimit;
    public final Function0 onStartLearning;
    public final Function0 onStopLearning;
    public final Function0 onDownloadModels;
    public final Function0 onCancelDownload;
    public final ColorScheme colors;

    public ga4(ConfigFlags settings, Function1 onOcrChange, Function1 onAiDetectionChange, Function1 onObjectDetectionChange,
            Function1 onSemanticChange, Function1 onThresholdChange, ProgressResult progress, boolean pausedAtLimit, Function0 onStartLearning,
            Function0 onStopLearning, Function0 onDownloadModels, Function0 onCancelDownload, ColorScheme colors) {
        this.settings = settings;
        this.onOcrChange = onOcrChange;
        this.onAiDetectionChange = onAiDetectionChange;
        this.onObjectDetectionChange = onObjectDetectionChange;
        this.onSemanticChange = onSemanticChange;
        this.onThresholdChange = onThresholdChange;
        this.progress = progress;
        this.pausedAtLimit = pausedAtLimit;
        this.onStartLearning = onStartLearning;
        this.onStopLearning = onStopLearning;
        this.onDownloadModels = onDownloadModels;
        this.onCancelDownload = onCancelDownload;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object value) {
        LazyListScope list = (LazyListScope) value;
        list.item(null, null, ComposableLambdaKt.composableLambdaInstance(-1054606101, true, new SettingsContentLambda(settings,
                onOcrChange, onAiDetectionChange, onObjectDetectionChange, onSemanticChange, onThresholdChange, progress, pausedAtLimit,
                onStartLearning, onStopLearning, onDownloadModels, onCancelDownload, 0)));
        return Unit.INSTANCE;
    }
}
