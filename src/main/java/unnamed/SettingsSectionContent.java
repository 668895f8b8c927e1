/*
 * Renders one settings section for the SettingsCategory passed as the second argument, using the
 * third as the Composer; the first and fourth arguments are not read. A null category shows the
 * section list, and ordinal plus one selects one of five ThemeSettingsUi screens, each given
 * current values from the State fields and callbacks that write changes to GalleryViewModel or
 * ThemeViewModel. Every branch runs between a W call with its own key and q(false), and every
 * callback is built anew only when its h or f check returns true or the value read back equals
 * Remembered.EMPTY, then passed to g0.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class SettingsSectionContent implements Function4 {
    public final Context context;
    /**
     * Padding passed first to every section screen, including the section list.
     */
    public final PaddingValues navController;
    /**
     * Target of the three theme setters in section 3: setThemeMode, setAmoledMode and
     * setThemeColorSeed.
     */
    public final ThemeViewModel themeHolder;
    /**
     * Read only in section 5, where it is one of the checks for the da4 callback and is also given
     * to storageSettingsCard.
     */
    public final boolean isLargeLayout;
    /**
     * Used only in section 5, as a check for the da4 callback and as one of its arguments.
     */
    public final boolean isTablet;
    /**
     * Target of every ActionCallback apart from the three theme setters, and checked with h before
     * each of them is rebuilt.
     */
    public final GalleryViewModel aiSettings;
    /**
     * Given to v31 with code 19 for the section list's select callback and with code 20 for the
     * appearance screen's navigate callback.
     */
    public final MutableState uiState;
    /**
     * timelineState, albumsState and aiStateExtra are read nowhere in this class; they are only
     * handed into the da4 callback in section 5.
     */
    public final MutableState aiStateExtra;
    /**
     * Holds a Number, read with intValue as the retention days in section 4.
     */
    public final State trashRetentionState;
    /**
     * Holds the ProgressResult that section 5 passes to the storage card.
     */
    public final MutableState aiFeatureState;
    /**
     * Holds a Boolean that section 3 unboxes, so a null value would throw NullPointerException
     * there.
     */
    public final State amoledState;
    public final MutableState timelineState;
    public final State themeModeState;
    /**
     * List of albums read for sections 1 and 2.
     */
    public final State galleryDisplayState;
    public final MutableState albumsState;
    /**
     * Holds ConfigFlags; sections 1 to 5 read fields from its current value, and section 5 passes
     * the whole value on.
     */
    public final MutableState settingsState;
    /**
     * String color seed shown in section 3.
     */
    public final State themeColorState;

    /**
     * Parameter order differs from field order, so callers must follow this list; several
     * MutableState parameters are stored in fields typed only as State, which this class only
     * reads.
     */
    public SettingsSectionContent(PaddingValues navController, MutableState uiState, ThemeViewModel themeHolder, GalleryViewModel aiSettings, boolean isLargeLayout, Context context, MutableState settingsState, boolean isTablet, MutableState themeModeState, MutableState amoledState, MutableState themeColorState, MutableState trashRetentionState, MutableState galleryDisplayState, MutableState aiFeatureState, MutableState timelineState, MutableState albumsState, MutableState aiStateExtra) {
        this.navController = navController;
        this.uiState = uiState;
        this.themeHolder = themeHolder;
        this.aiSettings = aiSettings;
        this.isLargeLayout = isLargeLayout;
        this.context = context;
        this.settingsState = settingsState;
        this.isTablet = isTablet;
        this.themeModeState = themeModeState;
        this.amoledState = amoledState;
        this.themeColorState = themeColorState;
        this.trashRetentionState = trashRetentionState;
        this.galleryDisplayState = galleryDisplayState;
        this.aiFeatureState = aiFeatureState;
        this.timelineState = timelineState;
        this.albumsState = albumsState;
        this.aiStateExtra = aiStateExtra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // obj and obj4 are ignored; obj2 must be a SettingsCategory or null, and obj3 must be a
        // Composer.
        SettingsCategory tab = (SettingsCategory) obj2;
        Composer composer = (Composer) obj3;
        // Maps the tab to its section; -1 when no tab is selected.
        int section;
        if (tab == null) {
            section = -1;
        } else {
            // Ordinal 0 maps to section 1 (folderSelectionList) and ordinal 4 maps to section 5
            // (storageSettingsCard); any ordinal of 5 or more falls to the final else.
            section = tab.ordinal() + 1;
        }
        PaddingValues navController = this.navController;
        MutableState uiState = this.uiState;
        EmptyMarker emptyMarker = Remembered.EMPTY;
        if (section == -1) {
            composer.W(-1468427616);
            boolean changed = composer.f(uiState);
            Object onSelect = composer.M();
            // v31 with code 19 is rebuilt when f reports uiState as changed or when the value read
            // back equals Remembered.EMPTY; otherwise the stored callback is reused for
            // sectionList.
            if (changed || onSelect == emptyMarker) {
                onSelect = new v31(uiState, 19);
                composer.g0(onSelect);
            }
            ThemeSettingsUi.sectionList(navController, (Function1) onSelect, composer, 0);
            // Each branch closes with exactly one q(false) after its single W call, keeping the
            // two calls paired on every path.
            composer.q(false);
        } else {
            // These three values are shared by all five numbered sections.
            GalleryViewModel aiSettings = this.aiSettings;
            MutableState settingsState = this.settingsState;
            State galleryDisplayState = this.galleryDisplayState;
            if (section == 1) {
                composer.W(-1465743915);
                // Section 1 shows the album list together with the photo timeline mode and album
                // ids, which are read by separate getValue calls on settingsState.
                List albums = (List) galleryDisplayState.getValue();
                PhotoTimelineAlbumMode albumMode = ((ConfigFlags) settingsState.getValue()).photoTimelineAlbumMode;
                Set albumIds = ((ConfigFlags) settingsState.getValue()).photoTimelineAlbumIds;
                // Every ActionCallback here is checked with h on aiSettings only, so a new view
                // model instance rebuilds it, while changed setting values reuse the stored one.
                boolean changedMode = composer.h(aiSettings);
                Object onModeChange = composer.M();
                if (changedMode || onModeChange == emptyMarker) {
                    // ActionCallback receives the target, its class, the setter's name and JVM
                    // descriptor, and a trailing code that differs per setter: 16 here and 17 for
                    // the ids setter.
                    onModeChange = new ActionCallback(1, aiSettings, GalleryViewModel.class, "setPhotoTimelineAlbumMode", "setPhotoTimelineAlbumMode(Lme/example/gallery/ai/settings/PhotoTimelineAlbumMode;)V", 0, 16);
                    composer.g0(onModeChange);
                }
                Function1 modeAction = (Function1) onModeChange;
                boolean changedIds = composer.h(aiSettings);
                Object onIdsChange = composer.M();
                if (changedIds || onIdsChange == emptyMarker) {
                    onIdsChange = new ActionCallback(1, aiSettings, GalleryViewModel.class, "setPhotoTimelineAlbumIds", "setPhotoTimelineAlbumIds(Ljava/util/Set;)V", 0, 17);
                    composer.g0(onIdsChange);
                }
                // Both setters reach folderSelectionList together with the album list and the
                // current mode and ids.
                ThemeSettingsUi.folderSelectionList(navController, albums, albumMode, albumIds, modeAction, (Function1) onIdsChange, composer, 0);
                composer.q(false);
            } else if (section == 2) {
                composer.W(-1466278541);
                List albums = (List) galleryDisplayState.getValue();
                // Section 2 passes the layout screen the display mode and its setter, and also the
                // timeline album mode and ids read again from settingsState.
                FilterMode displayMode = ((ConfigFlags) settingsState.getValue()).galleryDisplayMode;
                boolean changed = composer.h(aiSettings);
                Object onDisplayModeChange = composer.M();
                if (changed || onDisplayModeChange == emptyMarker) {
                    onDisplayModeChange = new ActionCallback(1, aiSettings, GalleryViewModel.class, "setGalleryDisplayMode", "setGalleryDisplayMode(Lme/example/gallery/ai/settings/GalleryDisplayMode;)V", 0, 15);
                    composer.g0(onDisplayModeChange);
                }
                ThemeSettingsUi.layoutStyleList(navController, albums, displayMode, (Function1) onDisplayModeChange, ((ConfigFlags) settingsState.getValue()).photoTimelineAlbumMode, ((ConfigFlags) settingsState.getValue()).photoTimelineAlbumIds, composer, 0);
                composer.q(false);
            } else if (section == 3) {
                composer.W(-1468150197);
                // Theme mode, AMOLED and color seed come from their own states and their setters
                // target themeHolder, while fancy blur comes from ConfigFlags and its setter
                // targets aiSettings.
                ThemeMode themeMode = (ThemeMode) this.themeModeState.getValue();
                ThemeViewModel themeHolder = this.themeHolder;
                boolean changedTheme = composer.h(themeHolder);
                Object onThemeModeChange = composer.M();
                if (changedTheme || onThemeModeChange == emptyMarker) {
                    onThemeModeChange = new ActionCallback(1, themeHolder, ThemeViewModel.class, "setThemeMode", "setThemeMode(Lme/example/gallery/core/theme/ThemeMode;)V", 0, 23);
                    composer.g0(onThemeModeChange);
                }
                Function1 themeModeAction = (Function1) onThemeModeChange;
                boolean amoled = (Boolean) amoledState.getValue();
                boolean changedAmoled = composer.h(themeHolder);
                Object onAmoledChange = composer.M();
                if (changedAmoled || onAmoledChange == emptyMarker) {
                    onAmoledChange = new ActionCallback(1, themeHolder, ThemeViewModel.class, "setAmoledMode", "setAmoledMode(Z)V", 0, 24);
                    composer.g0(onAmoledChange);
                }
                Function1 amoledAction = (Function1) onAmoledChange;
                String colorSeed = (String) themeColorState.getValue();
                boolean changedSeed = composer.h(themeHolder);
                Object onColorSeedChange = composer.M();
                if (changedSeed || onColorSeedChange == emptyMarker) {
                    onColorSeedChange = new ActionCallback(1, themeHolder, ThemeViewModel.class, "setThemeColorSeed", "setThemeColorSeed(Ljava/lang/String;)V", 0, 25);
                    composer.g0(onColorSeedChange);
                }
                Function1 colorSeedAction = (Function1) onColorSeedChange;
                boolean fancyBlur = ((ConfigFlags) settingsState.getValue()).fancyBlurEnabled;
                boolean changedBlur = composer.h(aiSettings);
                Object onFancyBlurChange = composer.M();
                if (changedBlur || onFancyBlurChange == emptyMarker) {
                    onFancyBlurChange = new ActionCallback(1, aiSettings, GalleryViewModel.class, "setFancyBlurEnabled", "setFancyBlurEnabled(Z)V", 0, 26);
                    composer.g0(onFancyBlurChange);
                }
                Function1 fancyBlurAction = (Function1) onFancyBlurChange;
                PhotoTimelineAlbumMode albumMode = ((ConfigFlags) settingsState.getValue()).photoTimelineAlbumMode;
                Set albumIds = ((ConfigFlags) settingsState.getValue()).photoTimelineAlbumIds;
                // The navigate callback repeats the f check on uiState, like the list callback,
                // but uses code 20.
                boolean changedUi = composer.f(uiState);
                Object onNavigate = composer.M();
                if (changedUi || onNavigate == emptyMarker) {
                    onNavigate = new v31(uiState, 20);
                    composer.g0(onNavigate);
                }
                // appearanceScreen takes each value next to its setter, followed by the timeline
                // mode, the album ids and the navigate callback.
                ThemeSettingsUi.appearanceScreen(navController, themeMode, themeModeAction, amoled, amoledAction, colorSeed, colorSeedAction, fancyBlur, fancyBlurAction, albumMode, albumIds, (Function1) onNavigate, composer, 0);
                composer.q(false);
            } else if (section == 4) {
                composer.W(-1467210587);
                // Section 4 builds five setters in a fixed order; four values come from
                // ConfigFlags, and the retention days come from trashRetentionState.
                boolean autoAudio = ((ConfigFlags) settingsState.getValue()).autoEnableVideoAudio;
                boolean changedAudio = composer.h(aiSettings);
                Object onAutoAudioChange = composer.M();
                if (changedAudio || onAutoAudioChange == emptyMarker) {
                    onAutoAudioChange = new ActionCallback(1, aiSettings, GalleryViewModel.class, "setAutoEnableVideoAudio", "setAutoEnableVideoAudio(Z)V", 0, 27);
                    composer.g0(onAutoAudioChange);
                }
                Function1 autoAudioAction = (Function1) onAutoAudioChange;
                boolean hideBottomBar = ((ConfigFlags) settingsState.getValue()).hideBottomBarOnScroll;
                boolean changedBar = composer.h(aiSettings);
                Object onHideBottomBarChange = composer.M();
                if (changedBar || onHideBottomBarChange == emptyMarker) {
                    onHideBottomBarChange = new ActionCallback(1, aiSettings, GalleryViewModel.class, "setHideBottomBarOnScroll", "setHideBottomBarOnScroll(Z)V", 0, 28);
                    composer.g0(onHideBottomBarChange);
                }
                Function1 hideBottomBarAction = (Function1) onHideBottomBarChange;
                // The grid size is an int field of ConfigFlags, paired with the setGalleryGridSize
                // setter.
                int gridSize = ((ConfigFlags) settingsState.getValue()).galleryGridSize;
                boolean changedGrid = composer.h(aiSettings);
                Object onGridSizeChange = composer.M();
                if (changedGrid || onGridSizeChange == emptyMarker) {
                    onGridSizeChange = new ActionCallback(1, aiSettings, GalleryViewModel.class, "setGalleryGridSize", "setGalleryGridSize(I)V", 0, 29);
                    composer.g0(onGridSizeChange);
                }
                Function1 gridSizeAction = (Function1) onGridSizeChange;
                boolean mergeAlbums = ((ConfigFlags) settingsState.getValue()).mergeAlbums;
                boolean changedMerge = composer.h(aiSettings);
                Object onMergeAlbumsChange = composer.M();
                if (changedMerge || onMergeAlbumsChange == emptyMarker) {
                    onMergeAlbumsChange = new ActionCallback(1, aiSettings, GalleryViewModel.class, "setMergeAlbums", "setMergeAlbums(Z)V", 0, 13);
                    composer.g0(onMergeAlbumsChange);
                }
                Function1 mergeAlbumsAction = (Function1) onMergeAlbumsChange;
                // The Number cast accepts any numeric state value; a Long of 30 gives 30 days
                // after intValue.
                int retentionDays = ((Number) trashRetentionState.getValue()).intValue();
                boolean changedRetention = composer.h(aiSettings);
                Object onRetentionChange = composer.M();
                if (changedRetention || onRetentionChange == emptyMarker) {
                    onRetentionChange = new ActionCallback(1, aiSettings, GalleryViewModel.class, "setTrashRetentionDays", "setTrashRetentionDays(I)V", 0, 14);
                    composer.g0(onRetentionChange);
                }
                ThemeSettingsUi.generalSettingsList(navController, autoAudio, autoAudioAction, hideBottomBar, hideBottomBarAction, gridSize, gridSizeAction, mergeAlbums, mergeAlbumsAction, retentionDays, (Function1) onRetentionChange, composer, 0);
                composer.q(false);
            } else if (section == 5) {
                composer.W(-1465129464);
                // The card gets the whole ConfigFlags value, and no toggle value is read here;
                // only the five setters with codes 18 to 22 are built.
                ConfigFlags flags = (ConfigFlags) settingsState.getValue();
                ProgressResult progress = (ProgressResult) aiFeatureState.getValue();
                boolean changedAi = composer.h(aiSettings);
                Object onAiDetectionChange = composer.M();
                if (changedAi || onAiDetectionChange == emptyMarker) {
                    onAiDetectionChange = new ActionCallback(1, aiSettings, GalleryViewModel.class, "setAiDetectionEnabled", "setAiDetectionEnabled(Z)V", 0, 18);
                    composer.g0(onAiDetectionChange);
                }
                Function1 aiDetectionAction = (Function1) onAiDetectionChange;
                boolean changedObject = composer.h(aiSettings);
                Object onObjectDetectionChange = composer.M();
                if (changedObject || onObjectDetectionChange == emptyMarker) {
                    onObjectDetectionChange = new ActionCallback(1, aiSettings, GalleryViewModel.class, "setObjectDetectionEnabled", "setObjectDetectionEnabled(Z)V", 0, 19);
                    composer.g0(onObjectDetectionChange);
                }
                Function1 objectDetectionAction = (Function1) onObjectDetectionChange;
                boolean changedSemantic = composer.h(aiSettings);
                Object onSemanticChange = composer.M();
                if (changedSemantic || onSemanticChange == emptyMarker) {
                    onSemanticChange = new ActionCallback(1, aiSettings, GalleryViewModel.class, "setSemanticEnabled", "setSemanticEnabled(Z)V", 0, 20);
                    composer.g0(onSemanticChange);
                }
                Function1 semanticAction = (Function1) onSemanticChange;
                boolean changedOcr = composer.h(aiSettings);
                Object onOcrChange = composer.M();
                if (changedOcr || onOcrChange == emptyMarker) {
                    onOcrChange = new ActionCallback(1, aiSettings, GalleryViewModel.class, "setOcrDetectionEnabled", "setOcrDetectionEnabled(Z)V", 0, 21);
                    composer.g0(onOcrChange);
                }
                Function1 ocrAction = (Function1) onOcrChange;
                boolean changedThreshold = composer.h(aiSettings);
                Object onThresholdChange = composer.M();
                if (changedThreshold || onThresholdChange == emptyMarker) {
                    onThresholdChange = new ActionCallback(1, aiSettings, GalleryViewModel.class, "setDetectionThresholdPercent", "setDetectionThresholdPercent(I)V", 0, 22);
                    composer.g0(onThresholdChange);
                }
                Function1 thresholdAction = (Function1) onThresholdChange;
                // Every check runs so each one takes its slot in the composition.
                boolean changedDeps = composer.h(context) | composer.f(settingsState) | composer.g(isLargeLayout) | composer.g(isTablet) | composer.h(aiSettings);
                Object onContextAction = composer.M();
                if (changedDeps || onContextAction == emptyMarker) {
                    // The da4 callback also captures timelineState, albumsState and aiStateExtra,
                    // which are not among the checks above, so replacing only those keeps the
                    // stored callback.
                    onContextAction = new da4(context, isLargeLayout, isTablet, aiSettings, timelineState, settingsState, albumsState, aiStateExtra);
                    composer.g0(onContextAction);
                }
                Function0 contextAction = (Function0) onContextAction;
                boolean changedStop = composer.h(aiSettings);
                Object onStopLearning = composer.M();
                if (changedStop || onStopLearning == emptyMarker) {
                    // Stop, download and cancel follow the same pattern, keyed on aiSettings
                    // alone, and are cast to Function0.
                    onStopLearning = new te(0, aiSettings, GalleryViewModel.class, "stopAiLearning", "stopAiLearning()V", 0, 14);
                    composer.g0(onStopLearning);
                }
                Function0 stopLearningAction = (Function0) onStopLearning;
                boolean changedDownload = composer.h(aiSettings);
                Object onDownloadModels = composer.M();
                if (changedDownload || onDownloadModels == emptyMarker) {
                    onDownloadModels = new te(0, aiSettings, GalleryViewModel.class, "downloadAiModels", "downloadAiModels()V", 0, 15);
                    composer.g0(onDownloadModels);
                }
                Function0 downloadModelsAction = (Function0) onDownloadModels;
                boolean changedCancel = composer.h(aiSettings);
                Object cancelAiModelDownload = composer.M();
                if (changedCancel || cancelAiModelDownload == emptyMarker) {
                    cancelAiModelDownload = new te(0, aiSettings, GalleryViewModel.class, "cancelAiModelDownload", "cancelAiModelDownload()V", 0, 16);
                    composer.g0(cancelAiModelDownload);
                }
                ThemeSettingsUi.storageSettingsCard(navController, flags, progress, isLargeLayout, aiDetectionAction, objectDetectionAction, semanticAction, ocrAction, thresholdAction, contextAction, stopLearningAction, downloadModelsAction, (Function0) cancelAiModelDownload, composer, 64);
                composer.q(false);
            } else {
                // Reached only for an ordinal of 5 or more: the group is opened and closed with no
                // content before Errors.unreachable, and null is returned only if that call
                // returns.
                composer.W(-1294291322);
                composer.q(false);
                Errors.unreachable();
                return null;
            }
        }
        // Every rendered section ends here with Unit.
        return Unit.INSTANCE;
    }
}
