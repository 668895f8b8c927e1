package unnamed

/**
 * One edit of an id set in the settings (BatchActionRunner: kind 0 gives code 1, kind 1 code 2).
 * Code 2 replaces the photo timeline's album ids (ActionCallback 17, PhotoTimelineAlbumIds).
 */
class KeySetEdit(@JvmField val code: Int, @JvmField val keys: Set<*>)

/** The view model's settings store as BatchActionRunner reaches it (`viewModel.database`). */
class SettingsDatabase(private val viewModel: GalleryViewModel) {
    suspend fun runWithDatabase(edit: KeySetEdit) {
        // The selection sets hold boxed media-bucket ids, whatever element type the caller declares.
        val ids: Set<Long> = edit.keys.mapTo(LinkedHashSet()) { (it as Number).toLong() }
        when (edit.code) {
            2 -> viewModel.editSettings { it.copy(photoTimelineAlbumIds = ids) }
            // Code 1 (BatchActionRunner kind 0) has no caller; which set it edits is not known.
            else -> throw IllegalStateException("KeySetEdit code ${edit.code} names no known id set")
        }
    }
}

val GalleryViewModel.database: SettingsDatabase
    get() = SettingsDatabase(this)
