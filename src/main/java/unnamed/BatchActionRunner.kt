package unnamed

import kotlinx.coroutines.CoroutineScope

/** Applies one of two key-set edits (kind 0 or 1) through the view model's database. */
class BatchActionRunner(
    private val viewModel: GalleryViewModel,
    private val keys: Set<String>,
    unused: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Kind 0 maps to edit code 1; every other kind, not only 1, maps to code 2.
            0 -> viewModel.database.runWithDatabase(KeySetEdit(1, keys))
            else -> viewModel.database.runWithDatabase(KeySetEdit(2, keys))
        }
    }
}
