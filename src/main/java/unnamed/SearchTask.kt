package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The search screen's search effect (SearchComponents.SearchContent, keyed on the query, the submit
 * counter, the media list and the AI index): a blank query clears the results and the loading flag;
 * otherwise loading is raised, the view model searches the index (and records the query among the
 * recent searches), and the results replace the old ones before loading drops again. A newer key
 * cancels the running search, so the flags are only written by the current one.
 */
class SearchTask(
    private val viewModel: GalleryViewModel,
    private val queryState: MutableState<Any?>,
    private val loadingState: MutableState<Any?>,
    private val resultsState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val query = (queryState.value as? String).orEmpty().trim()
        if (query.isEmpty()) {
            resultsState.value = emptyList<SearchResult>()
            loadingState.value = false
            return
        }
        loadingState.value = true
        val found = viewModel.search(query)
        resultsState.value = found
        loadingState.value = false
    }
}
