package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

/**
 * Dispatches on stateIndex. State 0 reads the settings from prefs, passes them through
 * repository.a and writes the result back. States 1 and 2 pass po3.c() of the receiver to
 * repository.a.
 */
public final class SettingsLoadContinuation extends fo4 implements sk1 {

    public Object receiver;
    public final int stateIndex;
    public final ek1 repository;

    /**
     * Shorthand for stateIndex 0.
     */
    public SettingsLoadContinuation(ek1 action, di0 completion) {
        super(2, completion);
        this.stateIndex = 0;
        this.repository = action;
    }

    public SettingsLoadContinuation(di0 completion, ek1 action, int stateIndex) {
        super(2, completion);
        this.stateIndex = stateIndex;
        this.repository = action;
    }

    /**
     * Binds a fresh continuation to param and runs it at once. Case 0 discards its result and
     * returns unit; cases 1 and 2 return the result.
     */
    @Override
    public final Object j(Object param, Object completion) {
        int stateIndex = this.stateIndex;
        z15 loadValue = z15.a;
        switch (stateIndex) {
            case 0: {
                cx2 create = (cx2) param;
                ((SettingsLoadContinuation) this.p((di0) completion, create)).r(loadValue);
                return loadValue;
            }
            case 1: {
                xg3 repository = (xg3) param;
                return ((SettingsLoadContinuation) this.p((di0) completion, repository)).r(loadValue);
            }
            default: {
                xg3 repository = (xg3) param;
                return ((SettingsLoadContinuation) this.p((di0) completion, repository)).r(loadValue);
            }
        }
    }

    /**
     * Copies stateIndex and repository into a new instance; receiver is the per-call value that r
     * reads.
     */
    @Override
    public final di0 p(di0 completion, Object receiver) {
        int stateIndex = this.stateIndex;
        ek1 repository = this.repository;
        switch (stateIndex) {
            case 0: {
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
    public final Object r(Object result) {
        int stateIndex = this.stateIndex;
        ek1 repository = this.repository;

        switch (stateIndex) {
            case 0: {
                hi3 detectionEnabledKey = AiIndexRepository.aiDetectionEnabledKey;
                hi3 objectDetectionEnabledKey = AiIndexRepository.objectDetectionEnabledKey;
                hi3 semanticEnabledKey = AiIndexRepository.semanticEnabledKey;
                hi3 ocrDetectionEnabledKey = AiIndexRepository.ocrDetectionEnabledKey;
                hi3 detectionThresholdPercentKey = AiIndexRepository.detectionThresholdPercentKey;
                hi3 autoEnableVideoAudioKey = AiIndexRepository.autoEnableVideoAudioKey;
                hi3 fancyBlurEnabledKey = AiIndexRepository.fancyBlurEnabledKey;
                hi3 hideBottomBarOnScrollKey = AiIndexRepository.hideBottomBarOnScrollKey;
                hi3 galleryGridSizeKey = AiIndexRepository.galleryGridSizeKey;
                hi3 mergeAlbumsKey = AiIndexRepository.mergeAlbumsKey;
                hi3 albumSortModeKey = AiIndexRepository.albumSortModeKey;
                hi3 albumSortAscendingKey = AiIndexRepository.albumSortAscendingKey;
                hi3 collectionGroupByDateKey = AiIndexRepository.collectionGroupByDateKey;
                hi3 galleryDisplayModeKey = AiIndexRepository.galleryDisplayModeKey;
                hi3 importantAlbumIdsKey = AiIndexRepository.importantAlbumIdsKey;
                hi3 pinnedAlbumIdsKey = AiIndexRepository.pinnedAlbumIdsKey;
                hi3 albumCoverMediaIdsKey = AiIndexRepository.albumCoverMediaIdsKey;
                hi3 photoTimelineAlbumModeKey = AiIndexRepository.photoTimelineAlbumModeKey;
                hi3 photoTimelineAlbumIdsKey = AiIndexRepository.photoTimelineAlbumIdsKey;
                hi3 mergedAlbumInfoDismissedKey = AiIndexRepository.mergedAlbumInfoDismissedKey;
                cx2 prefs = (cx2) this.receiver;
                qw5.d(result);

                // Missing keys fall back to defaults. Detection, auto audio, hide bar, ascending
                // sort, date grouping and dismissed are false; the other flags are true. Threshold
                // defaults to 35, grid to 2, sort to "date", display to "styled" and timeline to
                // "dcim".
                Boolean bool = (Boolean) prefs.c(detectionEnabledKey);
                boolean enabled = bool != null ? bool.booleanValue() : false;
                bool = (Boolean) prefs.c(objectDetectionEnabledKey);
                boolean objectDetectionEnabled = bool != null ? bool.booleanValue() : true;
                bool = (Boolean) prefs.c(semanticEnabledKey);
                boolean semanticEnabled = bool != null ? bool.booleanValue() : true;
                bool = (Boolean) prefs.c(ocrDetectionEnabledKey);
                boolean ocrEnabled = bool != null ? bool.booleanValue() : true;
                Integer intValue = (Integer) prefs.c(detectionThresholdPercentKey);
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
                FilterMode.l.getClass();
                FilterMode displayMode = zq0.k(displayModeStyled);

                // Stored ids are strings; entries that are not numbers are skipped.
                Set importantIds = (Set) prefs.c(importantAlbumIdsKey);
                // A key never stored leaves this null, so q61.k is used below instead.
                Set important;
                if (importantIds != null) {
                    ArrayList parsedIds = new ArrayList<>();
                    for (String id : (Iterable<String>) importantIds) {
                        Long parsed = pl4.w(id);
                        if (parsed != null) {
                            parsedIds.add(parsed);
                        }
                    }
                    important = w90.m0(parsedIds);
                } else {
                    important = null;
                }
                Set cacheModeStyled = important != null ? important : q61.k;

                Set pinnedIds = (Set) prefs.c(pinnedAlbumIdsKey);
                Set pinned;
                if (pinnedIds != null) {
                    ArrayList parsedIds = new ArrayList<>();
                    for (String id : (Iterable<String>) pinnedIds) {
                        Long parsed = pl4.w(id);
                        if (parsed != null) {
                            parsedIds.add(parsed);
                        }
                    }
                    pinned = w90.m0(parsedIds);
                } else {
                    pinned = null;
                }
                Set mediaTypeSet = pinned != null ? pinned : q61.k;

                Set coverSet = (Set) prefs.c(albumCoverMediaIdsKey);
                // Parses the "albumId:mediaId" strings written further down; coverSet is passed
                // even when the key is absent.
                Map albumCoverMediaIds = z6.a(coverSet);

                String timelineModeStr = (String) prefs.c(photoTimelineAlbumModeKey);
                timelineModeStr = timelineModeStr != null ? timelineModeStr : "dcim";
                tc3.l.getClass();
                tc3 timelineMode = zq0.l(timelineModeStr);

                Set timelineAlbumIds = (Set) prefs.c(photoTimelineAlbumIdsKey);
                Set timelineAlbums;
                if (timelineAlbumIds != null) {
                    ArrayList parsedIds = new ArrayList<>();
                    for (String id : (Iterable<String>) timelineAlbumIds) {
                        Long parsed = pl4.w(id);
                        if (parsed != null) {
                            parsedIds.add(parsed);
                        }
                    }
                    timelineAlbums = w90.m0(parsedIds);
                } else {
                    timelineAlbums = null;
                }
                Set albumIdSet = timelineAlbums != null ? timelineAlbums : q61.k;

                bool = (Boolean) prefs.c(mergedAlbumInfoDismissedKey);
                boolean mergedAlbumInfoDismissed = bool != null ? bool.booleanValue() : false;

                // Every key below is rewritten from what repository.a returns, not from the values
                // read above.
                ConfigFlags settings = (ConfigFlags) repository.a(new ConfigFlags(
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

                prefs.d(detectionEnabledKey, settings.a);
                prefs.d(objectDetectionEnabledKey, settings.b);
                prefs.d(semanticEnabledKey, settings.c);
                prefs.d(ocrDetectionEnabledKey, settings.d);

                // Bounded to 0 through 100 by zv5.c before saving, so 130 would be stored as 100.
                int clampedThreshold = zv5.c(settings.e, 0, 100);
                prefs.d(detectionThresholdPercentKey, clampedThreshold);

                prefs.d(autoEnableVideoAudioKey, settings.f);
                prefs.d(fancyBlurEnabledKey, settings.g);
                prefs.d(hideBottomBarOnScrollKey, settings.h);

                // Grid size is bounded to 2 through 5 the same way.
                int clampedGridSize = zv5.c(settings.i, 2, 5);
                prefs.d(galleryGridSizeKey, clampedGridSize);

                prefs.d(mergeAlbumsKey, settings.j);

                String sortMode = settings.k;
                // A sort mode s02.a does not match to "date" or "name" is saved as "date".
                if (!s02.a(sortMode, "date") && !s02.a(sortMode, "name")) {
                    sortMode = null;
                }
                if (sortMode == null) {
                    sortMode = "date";
                }
                prefs.d(albumSortModeKey, sortMode);

                prefs.d(albumSortAscendingKey, settings.l);
                prefs.d(collectionGroupByDateKey, settings.m);
                // Display and timeline modes are saved by their k string, the form zq0.k and zq0.l
                // parse on load.
                prefs.d(galleryDisplayModeKey, settings.n.k);

                Iterable savedImportantAlbums = (Iterable) settings.o;
                // Ids go back as decimal strings so the parse on load can read them again.
                ArrayList importantStrings = new ArrayList<>(x90.d(savedImportantAlbums, 10));
                for (Number number : (Iterable<Number>) savedImportantAlbums) {
                    importantStrings.add(String.valueOf(number.longValue()));
                }
                prefs.d(importantAlbumIdsKey, w90.m0(importantStrings));

                Iterable savedPinnedAlbums = (Iterable) settings.p;
                ArrayList pinnedStrings = new ArrayList<>(x90.d(savedPinnedAlbums, 10));
                for (Number number : (Iterable<Number>) savedPinnedAlbums) {
                    pinnedStrings.add(String.valueOf(number.longValue()));
                }
                prefs.d(pinnedAlbumIdsKey, w90.m0(pinnedStrings));

                // Covers are stored as "albumId:mediaId".
                Map coverMapI = settings.q;
                ArrayList coverMapSet = new ArrayList<>(coverMapI.size());
                for (Map.Entry<Number, Number> entry : (Set<Map.Entry<Number, Number>>) coverMapI.entrySet()) {
                    long key = entry.getKey().longValue();
                    long value = entry.getValue().longValue();
                    // For example, album 12 with cover 345 is stored as "12:345".
                    coverMapSet.add(key + ":" + value);
                }
                prefs.d(albumCoverMediaIdsKey, w90.m0(coverMapSet));

                prefs.d(photoTimelineAlbumModeKey, settings.r.k);

                Iterable savedTimelineAlbums = (Iterable) settings.s;
                ArrayList timelineStrings = new ArrayList<>(x90.d(savedTimelineAlbums, 10));
                for (Number number : (Iterable<Number>) savedTimelineAlbums) {
                    timelineStrings.add(String.valueOf(number.longValue()));
                }
                prefs.d(photoTimelineAlbumIdsKey, w90.m0(timelineStrings));

                prefs.d(mergedAlbumInfoDismissedKey, settings.t);
                return z15.a;
            }
            case 1: {
                // Cases 1 and 2 behave identically; only stateIndex differs.
                qw5.d(result);

                xg3 accessor = (xg3) this.receiver;
                accessor.getClass();

                return repository.a(((po3) accessor).c());
            }
            default: {
                qw5.d(result);

                xg3 accessor = (xg3) this.receiver;
                accessor.getClass();

                return repository.a(((po3) accessor).c());
            }
        }
    }
}
