package unnamed

import androidx.lifecycle.ViewModelKt
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import java.util.Collections
import java.util.WeakHashMap

// The albums of the AI "search" page (SearchComponents.ResultsContent, route "search"): one album per
// object label of the indexed photos. The page is titled with the label-albums string, its empty
// state prompts for the AI settings, and a tapped album opens "object/{label}" (NavigationRoute 0),
// so its albums are the object-label groups, not the gallery's folder albums.

/** The object-label groups as albums (name, photo count, media ids newest first), in the groups' order. */
internal fun labelAlbums(groups: Any?): List<Album> =
    (groups as? List<*>).orEmpty().filterIsInstance<FolderGroup>()
        .filter { it.key.isNotBlank() && it.ids.isNotEmpty() }
        .map { Album(it.key, it.ids.size, it.ids) }

private val labelAlbumFlows = Collections.synchronizedMap(WeakHashMap<GalleryViewModel, StateFlow<List<Album>>>())

/** The label albums of the AI page, following the view model's object-label groups. */
val GalleryViewModel.labelAlbums: StateFlow<List<Album>>
    get() = labelAlbumFlows.getOrPut(this) {
        primaryGroups.map { labelAlbums(it) }
            .stateIn(ViewModelKt.getViewModelScope(this), SharingStarted.WhileSubscribed(), labelAlbums(primaryGroups.value))
    }
