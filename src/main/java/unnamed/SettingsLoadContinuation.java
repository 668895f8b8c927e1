/*
 * Runs one of three coroutine bodies, chosen by stateIndex. invoke builds a fresh instance through
 * create and runs invokeSuspend on it. Mode 0 reads stored settings from a MutablePreferences,
 * using defaults for absent keys, and passes them as a ConfigFlags to the function. It then writes
 * the returned ConfigFlags back, with values clamped and checked. Modes 1 and 2 run the same code:
 * they cast the Transactor receiver to RawConnectionAccessor and return the function's result for
 * its raw connection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.room.Transactor;
import androidx.room.coroutines.RawConnectionAccessor;

public final class SettingsLoadContinuation extends CoroutineImpl implements Function2 {

    /**
     * Set by create; holds the MutablePreferences in mode 0 and the Transactor in the other modes.
     */
    public Object receiver;
    /**
     * 0 picks the preferences body, 1 picks the connection body, and any other value runs the same
     * connection code as 1.
     */
    public final int stateIndex;
    public final Function1 repository;

    /**
     * This constructor always builds mode 0.
     */
    public SettingsLoadContinuation(Function1 action, Continuation completion) {
        super(2, completion);
        this.stateIndex = 0;
        this.repository = action;
    }

    public SettingsLoadContinuation(Continuation completion, Function1 action, int stateIndex) {
        super(2, completion);
        this.stateIndex = stateIndex;
        this.repository = action;
    }

    @Override
    public final Object invoke(Object param, Object completion) {
        int stateIndex = this.stateIndex;
        // Unit is passed in as the result, and throwOnFailure lets it through.
        Unit loadValue = Unit.INSTANCE;
        switch (stateIndex) {
            case 0: {
                MutablePreferences create = (MutablePreferences) param;
                ((SettingsLoadContinuation) this.create((Continuation) completion, create)).invokeSuspend(loadValue);
                return loadValue;
            }
            case 1: {
                Transactor repository = (Transactor) param;
                // Modes 1 and 2 hand back the function's own result for the raw connection.
                return ((SettingsLoadContinuation) this.create((Continuation) completion, repository)).invokeSuspend(loadValue);
            }
            default: {
                Transactor repository = (Transactor) param;
                return ((SettingsLoadContinuation) this.create((Continuation) completion, repository)).invokeSuspend(loadValue);
            }
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        int stateIndex = this.stateIndex;
        Function1 repository = this.repository;
        switch (stateIndex) {
            case 0: {
                // Each call makes a new instance with the same function and mode, so every run
                // gets its own receiver.
                SettingsLoadContinuation continuation = new SettingsLoadContinuation(repository, completion);
                continuation.receiver = receiver;
                return continuation;
            }
            case 1: {
                SettingsLoadContinuation continuation = new SettingsLoadContinuation(completion, repository, 1);
                continuation.receiver = receiver;
                return continuation;
            }
            default: {
                SettingsLoadContinuation continuation = new SettingsLoadContinuation(completion, repository, 2);
                continuation.receiver = receiver;
                return continuation;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int stateIndex = this.stateIndex;
        Function1 repository = this.repository;

        switch (stateIndex) {
            case 0: {
                Preferences.Key detectionEnabledKey = AiIndexRepository.AI_DETECTION_ENABLED;
                Preferences.Key objectDetectionEnabledKey = AiIndexRepository.OBJECT_DETECTION_ENABLED;
                Preferences.Key semanticEnabledKey = AiIndexRepository.SEMANTIC_ENABLED;
                Preferences.Key ocrDetectionEnabledKey = AiIndexRepository.OCR_DETECTION_ENABLED;
                Preferences.Key detectionThresholdPercentKey = AiIndexRepository.DETECTION_THRESHOLD_PERCENT;
                Preferences.Key autoEnableVideoAudioKey = AiIndexRepository.AUTO_ENABLE_VIDEO_AUDIO;
                Preferences.Key fancyBlurEnabledKey = AiIndexRepository.FANCY_BLUR_ENABLED;
                Preferences.Key hideBottomBarOnScrollKey = AiIndexRepository.HIDE_BOTTOM_BAR_ON_SCROLL;
                Preferences.Key galleryGridSizeKey = AiIndexRepository.GALLERY_GRID_SIZE;
                Preferences.Key mergeAlbumsKey = AiIndexRepository.MERGE_ALBUMS;
                Preferences.Key albumSortModeKey = AiIndexRepository.ALBUM_SORT_MODE;
                Preferences.Key albumSortAscendingKey = AiIndexRepository.ALBUM_SORT_ASCENDING;
                Preferences.Key collectionGroupByDateKey = AiIndexRepository.COLLECTION_GROUP_BY_DATE;
                Preferences.Key galleryDisplayModeKey = AiIndexRepository.GALLERY_DISPLAY_MODE;
                Preferences.Key importantAlbumIdsKey = AiIndexRepository.IMPORTANT_ALBUM_IDS;
                Preferences.Key pinnedAlbumIdsKey = AiIndexRepository.PINNED_ALBUM_IDS;
                Preferences.Key albumCoverMediaIdsKey = AiIndexRepository.ALBUM_COVER_MEDIA_IDS;
                Preferences.Key photoTimelineAlbumModeKey = AiIndexRepository.PHOTO_TIMELINE_ALBUM_MODE;
                Preferences.Key photoTimelineAlbumIdsKey = AiIndexRepository.PHOTO_TIMELINE_ALBUM_IDS;
                Preferences.Key mergedAlbumInfoDismissedKey = AiIndexRepository.MERGED_ALBUM_INFO_DISMISSED;
                // The receiver is read first; throwOnFailure then rethrows if result holds a
                // failure.
                MutablePreferences prefs = (MutablePreferences) this.receiver;
                ResultKt.throwOnFailure(result);

                // Defaults for absent keys: true for object detection, semantic, OCR, fancy blur
                // and album merging; false for the other flags; 35 for the threshold; 2 for grid
                // size; "date" for sort mode; "styled" for display mode; "dcim" for timeline mode.
                Boolean bool = (Boolean) prefs.c(detectionEnabledKey);
                boolean enabled = bool != null ? bool.booleanValue() : false;
                bool = (Boolean) prefs.c(objectDetectionEnabledKey);
                boolean objectDetectionEnabled = bool != null ? bool.booleanValue() : true;
                bool = (Boolean) prefs.c(semanticEnabledKey);
                boolean semanticEnabled = bool != null ? bool.booleanValue() : true;
                bool = (Boolean) prefs.c(ocrDetectionEnabledKey);
                boolean ocrEnabled = bool != null ? bool.booleanValue() : true;
                Integer intValue = (Integer) prefs.c(detectionThresholdPercentKey);
                // Stored numbers are taken as they are; clamping happens only when writing back.
                int threshold = intValue != null ? intValue.intValue() : 35;
                bool = (Boolean) prefs.c(autoEnableVideoAudioKey);
                boolean autoEnableVideoAudio = bool != null ? bool.booleanValue() : false;
                bool = (Boolean) prefs.c(fancyBlurEnabledKey);
                boolean fancyBlur = bool != null ? bool.booleanValue() : true;
                bool = (Boolean) prefs.c(hideBottomBarOnScrollKey);
                boolean hideBottomBar = bool != null ? bool.booleanValue() : false;
                intValue = (Integer) prefs.c(galleryGridSizeKey);
                int gridSize = intValue != null ? intValue.intValue() : 2;
                bool = (Boolean) prefs.c(mergeAlbumsKey);
                boolean mergeAlbums = bool != null ? bool.booleanValue() : true;
                String sortModeValue = (String) prefs.c(albumSortModeKey);
                String albumSortMode = sortModeValue != null ? sortModeValue : "date";
                bool = (Boolean) prefs.c(albumSortAscendingKey);
                boolean albumSortAscending = bool != null ? bool.booleanValue() : false;
                bool = (Boolean) prefs.c(collectionGroupByDateKey);
                boolean groupByDate = bool != null ? bool.booleanValue() : false;
                String displayModeValue = (String) prefs.c(galleryDisplayModeKey);
                String displayModeStyled = displayModeValue != null ? displayModeValue : "styled";
                FilterMode.Companion.getClass();
                // The display key becomes a FilterMode through fromKey; the value written back
                // later is that mode's k field.
                FilterMode displayMode = FilterMode.fromKey(displayModeStyled);

                // Stored ids are strings; entries that are not numbers are skipped.
                Set importantIds = (Set) prefs.c(importantAlbumIdsKey);
                Set important;
                if (importantIds != null) {
                    ArrayList parsedIds = new ArrayList<>();
                    for (String id : (Iterable<String>) importantIds) {
                        Long parsed = StringsKt.toLongOrNull(id);
                        if (parsed != null) {
                            parsedIds.add(parsed);
                        }
                    }
                    // For example, {"12", "abc", "7"} becomes {12, 7}, and {"5", "05"} collapses
                    // to {5}.
                    important = CollectionsKt.toSet(parsedIds);
                } else {
                    important = null;
                }
                // An absent key gives an empty set, not null, so ConfigFlags never receives null
                // for these ids.
                Set cacheModeStyled = important != null ? important : EmptySet.INSTANCE;

                Set pinnedIds = (Set) prefs.c(pinnedAlbumIdsKey);
                Set pinned;
                if (pinnedIds != null) {
                    ArrayList parsedIds = new ArrayList<>();
                    for (String id : (Iterable<String>) pinnedIds) {
                        Long parsed = StringsKt.toLongOrNull(id);
                        if (parsed != null) {
                            parsedIds.add(parsed);
                        }
                    }
                    pinned = CollectionsKt.toSet(parsedIds);
                } else {
                    pinned = null;
                }
                // Pinned ids go through the same parse-and-default steps as the important ids.
                Set mediaTypeSet = pinned != null ? pinned : EmptySet.INSTANCE;

                Set coverSet = (Set) prefs.c(albumCoverMediaIdsKey);
                // The raw string set goes to IdOrderParser.parse unchanged and is null when the
                // key is absent.
                Map albumCoverMediaIds = IdOrderParser.parse(coverSet);

                String timelineModeStr = (String) prefs.c(photoTimelineAlbumModeKey);
                timelineModeStr = timelineModeStr != null ? timelineModeStr : "dcim";
                PhotoTimelineAlbumMode.Companion.getClass();
                // The timeline mode string, defaulting to "dcim", is turned into a
                // PhotoTimelineAlbumMode by fromKey.
                PhotoTimelineAlbumMode timelineMode = PhotoTimelineAlbumMode.fromKey(timelineModeStr);

                Set timelineAlbumIds = (Set) prefs.c(photoTimelineAlbumIdsKey);
                Set timelineAlbums;
                if (timelineAlbumIds != null) {
                    ArrayList parsedIds = new ArrayList<>();
                    for (String id : (Iterable<String>) timelineAlbumIds) {
                        Long parsed = StringsKt.toLongOrNull(id);
                        if (parsed != null) {
                            parsedIds.add(parsed);
                        }
                    }
                    timelineAlbums = CollectionsKt.toSet(parsedIds);
                } else {
                    timelineAlbums = null;
                }
                // Timeline album ids are parsed like the others and default to an empty set.
                Set albumIdSet = timelineAlbums != null ? timelineAlbums : EmptySet.INSTANCE;

                bool = (Boolean) prefs.c(mergedAlbumInfoDismissedKey);
                boolean mergedAlbumInfoDismissed = bool != null ? bool.booleanValue() : false;

                // The function gets the values just read and returns the ConfigFlags to store;
                // every write below uses that returned object, not the values read above.
                ConfigFlags settings = (ConfigFlags) repository.invoke(new ConfigFlags(
                        enabled,
                        objectDetectionEnabled,
                        semanticEnabled,
                        ocrEnabled,
                        threshold,
                        autoEnableVideoAudio,
                        fancyBlur,
                        hideBottomBar,
                        gridSize,
                        mergeAlbums,
                        albumSortMode,
                        albumSortAscending,
                        groupByDate,
                        displayMode,
                        cacheModeStyled,
                        mediaTypeSet,
                        albumCoverMediaIds,
                        timelineMode,
                        albumIdSet,
                        mergedAlbumInfoDismissed
                ));

                // Every key is written back, even when its value is unchanged.
                prefs.d(detectionEnabledKey, settings.a);
                prefs.d(objectDetectionEnabledKey, settings.b);
                prefs.d(semanticEnabledKey, settings.c);
                prefs.d(ocrDetectionEnabledKey, settings.d);

                // For example, 150 is stored as 100 and -5 as 0.
                int clampedThreshold = RangesKt.coerceIn(settings.e, 0, 100);
                prefs.d(detectionThresholdPercentKey, clampedThreshold);

                prefs.d(autoEnableVideoAudioKey, settings.f);
                prefs.d(fancyBlurEnabledKey, settings.g);
                prefs.d(hideBottomBarOnScrollKey, settings.h);

                // For example, 7 is stored as 5 and 1 as 2.
                int clampedGridSize = RangesKt.coerceIn(settings.i, 2, 5);
                prefs.d(galleryGridSizeKey, clampedGridSize);

                prefs.d(mergeAlbumsKey, settings.j);

                String sortMode = settings.k;
                // Only "date" and "name" are kept; any other value, such as "size" or null, is
                // stored as "date".
                if (!Intrinsics.areEqual(sortMode, "date") && !Intrinsics.areEqual(sortMode, "name")) {
                    sortMode = null;
                }
                if (sortMode == null) {
                    sortMode = "date";
                }
                prefs.d(albumSortModeKey, sortMode);

                prefs.d(albumSortAscendingKey, settings.l);
                prefs.d(collectionGroupByDateKey, settings.m);
                prefs.d(galleryDisplayModeKey, settings.n.k);

                Iterable savedImportantAlbums = (Iterable) settings.o;
                // Ids are stored as decimal strings, such as 12 as "12", which the parsing above
                // reads back.
                ArrayList importantStrings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(savedImportantAlbums, 10));
                for (Number number : (Iterable<Number>) savedImportantAlbums) {
                    importantStrings.add(String.valueOf(number.longValue()));
                }
                prefs.d(importantAlbumIdsKey, CollectionsKt.toSet(importantStrings));

                Iterable savedPinnedAlbums = (Iterable) settings.p;
                ArrayList pinnedStrings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(savedPinnedAlbums, 10));
                for (Number number : (Iterable<Number>) savedPinnedAlbums) {
                    pinnedStrings.add(String.valueOf(number.longValue()));
                }
                prefs.d(pinnedAlbumIdsKey, CollectionsKt.toSet(pinnedStrings));

                // Covers are stored as "albumId:mediaId".
                Map coverMapI = settings.q;
                ArrayList coverMapSet = new ArrayList<>(coverMapI.size());
                for (Map.Entry<Number, Number> entry : (Set<Map.Entry<Number, Number>>) coverMapI.entrySet()) {
                    long key = entry.getKey().longValue();
                    long value = entry.getValue().longValue();
                    // For example, album 3 with cover 42 becomes "3:42".
                    coverMapSet.add(key + ":" + value);
                }
                prefs.d(albumCoverMediaIdsKey, CollectionsKt.toSet(coverMapSet));

                // The timeline mode is stored through its k field, in the same way as the display
                // mode.
                prefs.d(photoTimelineAlbumModeKey, settings.r.k);

                Iterable savedTimelineAlbums = (Iterable) settings.s;
                ArrayList timelineStrings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(savedTimelineAlbums, 10));
                for (Number number : (Iterable<Number>) savedTimelineAlbums) {
                    timelineStrings.add(String.valueOf(number.longValue()));
                }
                prefs.d(photoTimelineAlbumIdsKey, CollectionsKt.toSet(timelineStrings));

                prefs.d(mergedAlbumInfoDismissedKey, settings.t);
                // The preferences are changed in place on the receiver; only Unit is returned.
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(result);

                Transactor accessor = (Transactor) this.receiver;
                // A null receiver throws here; the cast below throws ClassCastException unless the
                // Transactor is also a RawConnectionAccessor.
                accessor.getClass();

                // Whatever the function returns for the raw connection becomes the result of mode
                // 1.
                return repository.invoke(((RawConnectionAccessor) accessor).getRawConnection());
            }
            default: {
                ResultKt.throwOnFailure(result);

                Transactor accessor = (Transactor) this.receiver;
                accessor.getClass();

                // Mode 2 does the same as mode 1.
                return repository.invoke(((RawConnectionAccessor) accessor).getRawConnection());
            }
        }
    }
}
