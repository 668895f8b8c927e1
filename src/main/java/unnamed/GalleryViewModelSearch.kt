package unnamed

import androidx.lifecycle.ViewModelKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.WeakHashMap
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The search members of GalleryViewModel: the inputs MediaSearchJob's search (case 13) reads, the
// recent searches, and the viewer's tag and text edits of the AI index.

private val promptEmbeddings = Collections.synchronizedMap(WeakHashMap<GalleryViewModel, MutableStateFlow<List<QueryEmbedding>>>())

/**
 * The precomputed prompt embeddings of the semantic search, per view model. The search reads them
 * on its background thread, loaded: they are read from the model files there while none are held
 * (the first search of a start, and each search until the model download has installed them).
 */
val GalleryViewModel.queryEmbeddings: StateFlow<List<QueryEmbedding>>
    get() = promptEmbeddings.getOrPut(this) { MutableStateFlow<List<QueryEmbedding>>(emptyList()) }.also { state ->
        if (state.value.isEmpty()) state.value = QueryEmbedding.load(appContext)
    }

/** The AI index records of the photos in the media list (what the search ranks). */
val GalleryViewModel.searchIndex: StateFlow<*> get() = filteredAlbums

/** The recent searches, newest first (GroupEntry: the query and when it was last run). */
val GalleryViewModel.recentSearches: StateFlow<*> get() = groupTypeFlow

/** Removes one recent search (case-insensitive). */
fun GalleryViewModel.removeRecentSearch(query: String) {
    setGroups(_idsState.value.filterNot { it.key.equals(query.trim(), ignoreCase = true) })
}

/** Forgets every recent search. */
fun GalleryViewModel.clearRecentSearches() = setGroups(emptyList())

/** The viewer's tag edit: stores the user tags of a photo in the AI index (marked as edited by hand). */
fun GalleryViewModel.updateMediaTags(mediaId: Long, tags: List<String>) {
    ViewModelKt.getViewModelScope(this).launch(Dispatchers.IO) {
        suspendCoroutineUninterceptedOrReturn<Any?> { c -> remoteConfig.updateTags(mediaId, tags, c) }
    }
}

/** The viewer's text edit: stores the searchable text of a photo in the AI index. */
fun GalleryViewModel.updateMediaText(mediaId: Long, text: String) {
    ViewModelKt.getViewModelScope(this).launch(Dispatchers.IO) {
        suspendCoroutineUninterceptedOrReturn<Any?> { c -> remoteConfig.updateText(mediaId, text, c) }
    }
}
