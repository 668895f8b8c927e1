package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * The AI index's one-argument lambdas, by kind: 0 maps an AiMediaRow to its mediaId; 2 (the
 * observed query) and 3 (the one-shot read) read every row of ai_media_index.
 */
class IndexLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> (value as AiMediaRow).mediaId
            2, 3 -> AiMediaDao_Impl.readAll(value as SQLiteConnection)
            else -> throw IllegalStateException("IndexLambda has no kind $kind")
        }
}
