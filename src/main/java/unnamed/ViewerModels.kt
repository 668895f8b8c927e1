// The viewer's models and its view of the view model: the viewer mode, the AI analysis of an item,
// media cache keys, the item sources (all, favourites, by object / person label) and the sorters.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.lifecycle.ViewModelKt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import java.util.Collections
import java.util.WeakHashMap

/** How the viewer shows an item: chrome-less fullscreen or with the details sheet. */
enum class ViewerMode { Fullscreen, Details }

/** Shared-element token of the viewer's transitions. */
class SharedToken

/** What the AI index knows about one item, as the viewer reads it. */
data class MediaAnalysis(
    @JvmField val mediaId: Long,
    @JvmField val userEdited: Boolean,
    @JvmField val recognizedText: String,
    @JvmField val tags: List<String>,
    @JvmField val faces: List<LabelScore>,
    @JvmField val objects: List<LabelScore>,
    @JvmField val fileName: String,
) {
    companion object {
        @JvmStatic
        fun of(index: AiMediaIndex, fileName: String): MediaAnalysis = MediaAnalysis(index.mediaId, index.userTagsEdited, index.ocrText ?: "",
            (index.userTags ?: emptyList<Any>()).map { it.toString() }, (index.personDetections ?: emptyList<Any>()).filterIsInstance<LabelScore>(),
            (index.objectDetections ?: emptyList<Any>()).filterIsInstance<LabelScore>(), fileName)
    }
}

/** Cache keys of media (memory and disk): the item id with its modification time and size, so an edit gets a new key. */
object MediaKeys {
    @JvmStatic fun keyOf(item: MediaItem2): String = "${item.mediaId}:${item.dateModified}:${item.size}"
}

private val viewerFlows = Collections.synchronizedMap(WeakHashMap<GalleryViewModel, MutableMap<String, StateFlow<*>>>())

private fun <T> GalleryViewModel.cached(name: String, initial: T, make: () -> Flow<T>): StateFlow<T> =
    viewerFlows.getOrPut(this) { Collections.synchronizedMap(HashMap()) }.getOrPut(name) {
        make().stateIn(ViewModelKt.getViewModelScope(this), SharingStarted.Eagerly, initial)
    } as StateFlow<T>

private val GalleryViewModel.viewerItems: StateFlow<List<*>> get() = allItems as StateFlow<List<*>>

/** The favourite items, in the media flow's order. */
val GalleryViewModel.favoriteItems: StateFlow<List<*>>
    get() = cached("favorites", emptyList<Any>()) { viewerItems.map { items: List<*> -> items.filter { item -> (item as MediaItem2).isFavorite } } }

/** The AI analyses of the items, with each item's file name. */
val GalleryViewModel.analyses: StateFlow<List<MediaAnalysis>>
    get() = cached("analyses", emptyList()) {
        combine(remoteConfig.updates as Flow<List<*>>, viewerItems) { entries: List<*>, items: List<*> ->
            val names = HashMap<Long, String>()
            for (item in items) names[(item as MediaItem2).mediaId] = item.name
            entries.filterIsInstance<AiMediaIndex>().map { MediaAnalysis.of(it, names[it.mediaId] ?: "") }
        }
    }

/** The items for a label key, through the loader (kind 6 = object label, 5 = person label). */
fun GalleryViewModel.itemsFor(key: String, loader: ItemsLoader): List<*>? = loader.invoke(key)

/** The items of the viewer's "object" (6) and "person" (5) sources: those whose analysis carries the label. */
class ItemsLoader(private val viewModel: GalleryViewModel, private val kind: Int) : (String) -> List<*> {
    override fun invoke(key: String): List<*> {
        val wanted = key.trim().lowercase()
        val ids = viewModel.analyses.value.filter { analysis ->
            val labels = when (kind) {
                6 -> analysis.objects
                5 -> analysis.faces
                else -> throw IllegalStateException("kind $kind")
            }
            labels.any { it.label.lowercase() == wanted }
        }.map { it.mediaId }.toSet()
        return (viewModel.allItems as StateFlow<List<*>>).value.filter { item -> (item as MediaItem2).mediaId in ids }
    }
}

/** Sorters: 15 = newest first (date added, then id); 16 = a detected label's score (for highest-first order). */
class SortSelector(private val kind: Int) : Comparator<Any?>, (Any?) -> Any? {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        15 -> compareValuesBy(b as MediaItem2, a as MediaItem2, { it.dateAdded }, { it.mediaId })
        else -> throw IllegalStateException("kind $kind")
    }

    override fun invoke(value: Any?): Any? = when (kind) {
        16 -> (value as TaggedLabel).score
        else -> throw IllegalStateException("kind $kind")
    }
}

/** The media cache key as the viewer's image request names it. */
object CacheKeys { @JvmStatic fun of(item: MediaItem2): String = MediaKeys.keyOf(item) }
