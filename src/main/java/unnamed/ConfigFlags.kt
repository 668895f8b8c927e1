package unnamed

/** How the albums screen shows albums; stored under "gallery_display_mode" by [key]. */
enum class FilterMode(@JvmField val key: String) {
    All("all"),
    Important("important"),
    Styled("styled");

    @JvmField val k: String = key

    companion object {
        /** An unknown key gives Styled, the default. */
        @JvmStatic
        fun fromKey(key: String?): FilterMode = entries.firstOrNull { it.key == key } ?: Styled
    }
}

typealias LayoutStyle = FilterMode
typealias GalleryDisplayMode = FilterMode

/**
 * Which albums the photo timeline shows: the camera (DCIM) folders, all albums, or the chosen
 * ones (photoTimelineAlbumIds); stored under "photo_timeline_album_mode" by [key].
 */
enum class PhotoTimelineAlbumMode(@JvmField val key: String) {
    Dcim("dcim"),
    All("all"),
    Selected("selected");

    @JvmField val k: String = key

    companion object {
        /** An unknown key gives Dcim, the default. */
        @JvmStatic
        fun fromKey(key: String?): PhotoTimelineAlbumMode = entries.firstOrNull { it.key == key } ?: Dcim
    }
}

typealias StartLocation = PhotoTimelineAlbumMode

/**
 * The app settings (the "ai_settings" DataStore read by AiIndexRepository mode 1), in stored
 * order. Other files read the same values positionally as a..t and under the names listed below
 * each group; those are plain copies, so copy() with the canonical names is the one way to change
 * a value.
 */
data class ConfigFlags(
    @JvmField val aiDetectionEnabled: Boolean = false,
    @JvmField val objectDetectionEnabled: Boolean = true,
    @JvmField val semanticEnabled: Boolean = true,
    @JvmField val ocrDetectionEnabled: Boolean = true,
    @JvmField val detectionThresholdPercent: Int = 35,
    @JvmField val autoEnableVideoAudio: Boolean = false,
    @JvmField val fancyBlurEnabled: Boolean = true,
    @JvmField val hideBottomBarOnScroll: Boolean = false,
    @JvmField val galleryGridSize: Int = 2,
    @JvmField val mergeAlbums: Boolean = true,
    @JvmField val albumSortMode: String = "date",
    @JvmField val albumSortAscending: Boolean = false,
    @JvmField val collectionGroupByDate: Boolean = false,
    @JvmField val galleryDisplayMode: FilterMode = FilterMode.Styled,
    @JvmField val importantAlbumIds: Set<Long> = emptySet(),
    @JvmField val pinnedAlbumIds: Set<Long> = emptySet(),
    @JvmField val albumCoverMediaIds: Map<Long, Long> = emptyMap(),
    @JvmField val photoTimelineAlbumMode: PhotoTimelineAlbumMode = PhotoTimelineAlbumMode.Dcim,
    @JvmField val photoTimelineAlbumIds: Set<Long> = emptySet(),
    @JvmField val mergedAlbumInfoDismissed: Boolean = false,
) {
    @JvmField val a = aiDetectionEnabled
    @JvmField val b = objectDetectionEnabled
    @JvmField val c = semanticEnabled
    @JvmField val d = ocrDetectionEnabled
    @JvmField val e = detectionThresholdPercent
    @JvmField val f = autoEnableVideoAudio
    @JvmField val g = fancyBlurEnabled
    @JvmField val h = hideBottomBarOnScroll
    @JvmField val i = galleryGridSize
    @JvmField val j = mergeAlbums
    @JvmField val k = albumSortMode
    @JvmField val l = albumSortAscending
    @JvmField val m = collectionGroupByDate
    @JvmField val n = galleryDisplayMode
    @JvmField val o = importantAlbumIds
    @JvmField val p = pinnedAlbumIds
    @JvmField val q = albumCoverMediaIds
    @JvmField val r = photoTimelineAlbumMode
    @JvmField val s = photoTimelineAlbumIds
    @JvmField val t = mergedAlbumInfoDismissed

    // AI switches: the route guard's enabled, the viewer's minConfidence, the picker's
    // extraTabEnabled; the AI settings card (SettingsContentLambda) reads AI detection as autoDelete
    // (its second switch, which shows the next ones), object detection as keepOriginals, semantic
    // search as secureMode, the threshold as percent, and text recognition by its own name.
    @JvmField val enabled = aiDetectionEnabled
    @JvmField val extraTabEnabled = aiDetectionEnabled
    @JvmField val dialogVisible = aiDetectionEnabled
    @JvmField val searchEnabled = aiDetectionEnabled
    @JvmField val groupingEnabled = objectDetectionEnabled
    @JvmField val autoDelete = aiDetectionEnabled
    @JvmField val keepOriginals = objectDetectionEnabled
    @JvmField val secureMode = semanticEnabled
    @JvmField val percent = detectionThresholdPercent
    @JvmField val minConfidence = detectionThresholdPercent

    // Viewer and bars.
    @JvmField val videoPreference = autoEnableVideoAudio
    @JvmField val fancyBlur = fancyBlurEnabled
    @JvmField val overlayEnabled = hideBottomBarOnScroll

    // Grid and albums.
    @JvmField val gridSize = galleryGridSize
    @JvmField val columnCount = galleryGridSize
    @JvmField val groupRelated = mergeAlbums
    @JvmField val includeSubAlbums = mergeAlbums
    @JvmField val sortKey = albumSortMode
    @JvmField val sortAscending = albumSortAscending
    @JvmField val descending = albumSortAscending
    @JvmField val groupByDate = collectionGroupByDate
    @JvmField val showHidden = collectionGroupByDate
    @JvmField val hiddenIds = importantAlbumIds
    @JvmField val markedAlbumIds = importantAlbumIds
    @JvmField val flaggedAlbumIds = importantAlbumIds
    @JvmField val pinnedIds = pinnedAlbumIds
    @JvmField val keyRules = albumCoverMediaIds
    @JvmField val albumSettings = albumCoverMediaIds
    @JvmField val selectedIds = photoTimelineAlbumIds
    @JvmField val subAlbumsHidden = mergedAlbumInfoDismissed
    // The smart-album page hides its merged-folders card once it was dismissed.
    @JvmField val singleGroup = mergedAlbumInfoDismissed

    // Accessors under the names the album screens call: pinned albums, cover choices, display mode.
    fun getSelectedIds(): Set<Long> = pinnedAlbumIds
    fun starredIds(): Set<Long> = pinnedAlbumIds
    fun getSelectionCounts(): Map<Long, Long> = albumCoverMediaIds
    fun getFilterMode(): FilterMode = galleryDisplayMode
    /** The albums tab's merge switch (same-named folders shown as one tile). */
    fun isSync(): Boolean = mergeAlbums
    /** The first-run screen's AI switch: these settings with AI detection on or off. */
    fun withAiDetection(enabled: Boolean): ConfigFlags = copy(aiDetectionEnabled = enabled)
}

typealias AppSettings = ConfigFlags
typealias GallerySettings = ConfigFlags
typealias ViewerSettings = ConfigFlags
typealias GalleryUiState = ConfigFlags
