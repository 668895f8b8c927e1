package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import me.alterix.gallery.R;

/**
 * The content of ThemeSettingsUi.storageSettingsCard, the AI category (a LazyListScope block):
 * a card of switches (AI detection; object detection, semantic search and text recognition, which
 * need AI detection), a card with the detection threshold (percent slider), and the learning
 * progress panel with its start / stop, download-models and cancel-download actions. Every change
 * goes to the view-model setter the caller passes (setAiDetectionEnabled, setObjectDetectionEnabled,
 * setSemanticEnabled, setOcrDetectionEnabled, setDetectionThresholdPercent).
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
        boolean ai = settings.aiDetectionEnabled;
        ea4.cardItem(list, "ai_switches", -1054606101, (Function2) (c, k) -> {
            Composer composer = (Composer) c;
            ThemeSettingsUi.switchSettingsItem(SettingsText.string(R.string.ai_detection, composer),
                    SettingsText.string(R.string.ai_detection_summary, composer), ai, true, onAiDetectionChange, composer, 0, 0);
            ThemeSettingsUi.settingsDivider(0, composer);
            ThemeSettingsUi.switchSettingsItem(SettingsText.string(R.string.object_detection, composer),
                    SettingsText.string(R.string.object_detection_summary, composer), settings.objectDetectionEnabled, ai,
                    onObjectDetectionChange, composer, 0, 0);
            ThemeSettingsUi.settingsDivider(0, composer);
            ThemeSettingsUi.switchSettingsItem(SettingsText.string(R.string.semantic_search, composer),
                    SettingsText.string(R.string.semantic_search_summary, composer), settings.semanticEnabled, ai, onSemanticChange,
                    composer, 0, 0);
            ThemeSettingsUi.settingsDivider(0, composer);
            ThemeSettingsUi.switchSettingsItem(SettingsText.string(R.string.ocr, composer), SettingsText.string(R.string.ocr_summary, composer),
                    settings.ocrDetectionEnabled, ai, onOcrChange, composer, 0, 0);
            return Unit.INSTANCE;
        });
        ea4.cardItem(list, "ai_threshold", -1054606102, (Function2) (c, k) -> {
            Composer composer = (Composer) c;
            String percent = StringResources_androidKt.stringResource(R.string.percent_format,
                    new Object[]{settings.detectionThresholdPercent}, composer, 0);
            SettingsText.label(SettingsText.string(R.string.detection_threshold, composer) + ": " + percent,
                    PaddingKt.padding(Modifier.Companion, 18.0F, 12.0F), composer);
            SettingsText.colored(SettingsText.string(R.string.detection_threshold_summary, composer), colors.onSurfaceVariant, composer);
            ThemeSettingsUi.percentSlider(settings.detectionThresholdPercent, onThresholdChange, composer, 0);
            return Unit.INSTANCE;
        });
        list.item("ai_progress", null, (Function3) (scope, composerArg, changed) -> {
            ThemeSettingsUi.progressPanel(progress, pausedAtLimit, onStartLearning, onStopLearning, onDownloadModels, onCancelDownload,
                    (Composer) composerArg, 0);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
