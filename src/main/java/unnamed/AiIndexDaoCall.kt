package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * A call of the AI index DAO on a connection for one media id (run through Room's DBUtil). Kind 1
 * deletes the id's record: the learning scan does so for a photo in a hidden album.
 */
class AiIndexDaoCall(private val mediaId: Long, private val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        when (kind) {
            1 -> connection.prepare("DELETE FROM ai_media_index WHERE mediaId = ?").use { statement ->
                statement.bindLong(1, mediaId)
                statement.step()
            }
            else -> throw IllegalStateException("AiIndexDaoCall has no kind $kind")
        }
    }
}
