package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * Writes on a connection. Kind 0 upserts the row (second) through the DAO (first); kind 1 runs the
 * SQL in first with the ids in second bound to its placeholders in order.
 */
class WriteLambda(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val connection = value as SQLiteConnection
        when (kind) {
            0 -> (first as AiMediaDao).upsert(connection, second as AiMediaRow)
            1 -> connection.prepare(first as String).use { statement ->
                var index = 1
                for (id in second as List<*>) {
                    statement.bindLong(index, (id as Number).toLong())
                    index++
                }
                statement.step()
            }
            else -> throw IllegalStateException("WriteLambda has no kind $kind")
        }
        return Unit
    }
}
