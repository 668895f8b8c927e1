package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Holder of the settings DataStore ("ai_settings": the AI switches and the gallery settings read
 * as the app settings). delegate.getValue(properties[0], context) is Context.aiSettingsDataStore.
 */
object SettingsStore {
    @JvmField
    val delegate: ReadOnlyProperty<Context, DataStore<Preferences>> = preferencesDataStore("ai_settings")

    @JvmField
    val properties: Array<KProperty<*>> = arrayOf(Context::aiSettingsDataStore)

    // The preference mapper's names for the stored keys (the keys themselves are
    // AiIndexRepository's companion constants; the mapper's names are older labels).
    @JvmField val KEY_SHOW_HIDDEN = AiIndexRepository.AI_DETECTION_ENABLED
    @JvmField val KEY_SHOW_VIDEOS = AiIndexRepository.OBJECT_DETECTION_ENABLED
    @JvmField val KEY_SHOW_IMAGES = AiIndexRepository.SEMANTIC_ENABLED
    @JvmField val KEY_SHOW_DATE_HEADERS = AiIndexRepository.OCR_DETECTION_ENABLED
    @JvmField val KEY_THUMBNAIL_SIZE = AiIndexRepository.DETECTION_THRESHOLD_PERCENT
    @JvmField val KEY_SQUARE_THUMBNAILS = AiIndexRepository.AUTO_ENABLE_VIDEO_AUDIO
    @JvmField val KEY_ANIMATIONS = AiIndexRepository.FANCY_BLUR_ENABLED
    @JvmField val KEY_KEEP_SCREEN_ON = AiIndexRepository.HIDE_BOTTOM_BAR_ON_SCROLL
    @JvmField val KEY_GRID_COLUMNS = AiIndexRepository.GALLERY_GRID_SIZE
    @JvmField val KEY_SHOW_TITLES = AiIndexRepository.MERGE_ALBUMS
    @JvmField val KEY_SORT_BY = AiIndexRepository.ALBUM_SORT_MODE
    @JvmField val KEY_SORT_ASCENDING = AiIndexRepository.ALBUM_SORT_ASCENDING
    @JvmField val KEY_GROUP_BY_FOLDER = AiIndexRepository.COLLECTION_GROUP_BY_DATE
    @JvmField val KEY_LAYOUT_STYLE = AiIndexRepository.GALLERY_DISPLAY_MODE
    @JvmField val KEY_PINNED_IDS = AiIndexRepository.IMPORTANT_ALBUM_IDS
    @JvmField val KEY_HIDDEN_IDS = AiIndexRepository.PINNED_ALBUM_IDS
    @JvmField val KEY_ID_ORDER = AiIndexRepository.ALBUM_COVER_MEDIA_IDS
    @JvmField val KEY_START_LOCATION = AiIndexRepository.PHOTO_TIMELINE_ALBUM_MODE
    @JvmField val KEY_EXCLUDED_IDS = AiIndexRepository.PHOTO_TIMELINE_ALBUM_IDS
    @JvmField val KEY_SECURE_MODE = AiIndexRepository.MERGED_ALBUM_INFO_DISMISSED
    @JvmField val KEY_DYNAMIC_COLOR = AiIndexRepository.SETUP_COMPLETED
    @JvmField val KEY_THEME = AiIndexRepository.THEME_MODE
    @JvmField val KEY_LANGUAGE = AiIndexRepository.THEME_COLOR_SEED
    @JvmField val KEY_PURE_BLACK = AiIndexRepository.AMOLED_MODE

    /** The mapper's kind 0: an AI index row as the entry the app reads. */
    @JvmStatic
    fun mapEntry(row: AiMediaRow): AiMediaIndex = AiIndexRepository.toEntry(row)
}

val Context.aiSettingsDataStore: DataStore<Preferences>
    get() = SettingsStore.delegate.getValue(this, SettingsStore.properties[0])
