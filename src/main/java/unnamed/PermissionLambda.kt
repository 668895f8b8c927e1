package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Effect block of the widget configuration, keyed on the photo permission. Without it nothing is
 * loaded. With it, the photos (MediaItem2, images only), the albums (MediaItem) and the user's
 * album groups (MediaGroup) are read off the main thread and put into their states; loading is
 * true while they are read. The last constructor argument is the unused completion of the compiled
 * suspend lambda.
 */
class PermissionLambda(
    private val granted: Boolean,
    private val loadingState: MutableState<Any?>,
    private val context: Context,
    private val itemsState: MutableState<Any?>,
    private val mediaItemsState: MutableState<Any?>,
    private val mediaGroupsState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!granted) {
            loadingState.value = false
            return
        }
        loadingState.value = true
        try {
            val appContext = context.applicationContext ?: context
            val loaded = withContext(Dispatchers.IO) {
                val repository = MediaRepository(appContext)
                Triple(
                    repository.queryMedia(5).filter { it.type == MediaType.PHOTO },
                    repository.queryAlbums().toList(),
                    GroupStore(appContext).getGroups(),
                )
            }
            itemsState.value = loaded.first
            mediaItemsState.value = loaded.second
            mediaGroupsState.value = loaded.third
        } finally {
            loadingState.value = false
        }
    }
}
