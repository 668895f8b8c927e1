package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The search screen's search effect (SearchComponents.SearchContent, keyed on the query, the submit
 * counter, the media list and the AI index): the first commit's compiled body is SuspendTaskRunner
 * step 9 (loading raised, MediaSearchJob #13 on the IO dispatcher, results written, the query put
 * among the recent searches). A newer key cancels the running search.
 */
class SearchTask(
    private val viewModel: GalleryViewModel,
    private val queryState: MutableState<Any?>,
    private val loadingState: MutableState<Any?>,
    private val resultsState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SuspendTaskRunner(viewModel, queryState, loadingState, resultsState).run(scope)
    }
}
