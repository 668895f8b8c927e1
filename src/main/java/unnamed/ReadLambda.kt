package unnamed

import androidx.sqlite.SQLiteConnection

/** Reads by key. Kind 0 reads the ai_media_index row of the media id in key, or null. */
class ReadLambda(private val key: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> AiMediaDao_Impl.readById(value as SQLiteConnection, key as Long)
            else -> throw IllegalStateException("ReadLambda has no kind $kind")
        }
}
