// Stand-in for Room's connection over the platform SQLite (androidx.room:room-runtime; not served here):
// an androidx.sqlite SQLiteConnection backed by android.database.sqlite.SQLiteDatabase.
package androidx.room

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

internal class FrameworkConnection(
    val db: SQLiteDatabase,
    /** Told the table names each write statement touches. */
    private val onWrite: (String) -> Unit,
) : SQLiteConnection {

    override fun prepare(sql: String): SQLiteStatement = FrameworkStatement(db, sql, onWrite)

    override fun close() {
        // The database belongs to the RoomDatabase; a connection closes nothing.
    }
}

private class FrameworkStatement(
    private val db: SQLiteDatabase,
    private val sql: String,
    private val onWrite: (String) -> Unit,
) : SQLiteStatement {

    private val bindings = ArrayList<Any?>()
    private var cursor: Cursor? = null
    private var done = false

    private val isQuery: Boolean = QUERY.containsMatchIn(sql)

    private fun bind(index: Int, value: Any?) {
        check(cursor == null && !done) { "Bindings can't change while the statement runs; call reset() first." }
        while (bindings.size < index) bindings.add(null)
        bindings[index - 1] = value
    }

    override fun bindBlob(index: Int, value: ByteArray) = bind(index, value)

    override fun bindLong(index: Int, value: Long) = bind(index, value)

    override fun bindText(index: Int, value: String) = bind(index, value)

    private fun row(): Cursor = checkNotNull(cursor) { "No current row: step() first." }

    override fun getBlob(index: Int): ByteArray = row().getBlob(index)

    override fun getLong(index: Int): Long = row().getLong(index)

    override fun getText(index: Int): String = row().getString(index)

    override fun getColumnCount(): Int = row().columnCount

    override fun getColumnName(index: Int): String = row().getColumnName(index)

    override fun step(): Boolean {
        if (isQuery) {
            // A blob query argument throws here, while the androidx.sqlite Android driver binds
            // each query argument by its type, blobs included.
            val open = cursor ?: run {
                // The platform query API binds text only; SQLite's column affinity turns numbers
                // given as text back into numbers when they are compared with INTEGER columns.
                val args = bindings.map { value ->
                    when (value) {
                        null -> null
                        is ByteArray -> throw IllegalArgumentException("Blob arguments are not supported in queries")
                        else -> value.toString()
                    }
                }.toTypedArray()
                @Suppress("UNCHECKED_CAST")
                db.rawQuery(sql, args as Array<String?>).also { cursor = it }
            }
            return open.moveToNext()
        }
        if (done) return false
        db.compileStatement(sql).use { statement ->
            bindings.forEachIndexed { i, value ->
                when (value) {
                    null -> statement.bindNull(i + 1)
                    is ByteArray -> statement.bindBlob(i + 1, value)
                    is Long -> statement.bindLong(i + 1, value)
                    is Double -> statement.bindDouble(i + 1, value)
                    else -> statement.bindString(i + 1, value.toString())
                }
            }
            statement.execute()
        }
        done = true
        // Only the table named after the leading keyword is reported; Room's own change tracking
        // uses SQLite triggers, so it also sees tables that triggers change.
        WRITE.find(sql)?.let { onWrite(it.groupValues[1]) }
        return false
    }

    override fun reset() {
        cursor?.close()
        cursor = null
        done = false
    }

    override fun close() {
        reset()
    }

    companion object {
        private val QUERY = Regex("^\\s*(SELECT|PRAGMA|WITH)\\b", RegexOption.IGNORE_CASE)
        private val WRITE = Regex(
            "^\\s*(?:INSERT(?:\\s+OR\\s+\\w+)?\\s+INTO|REPLACE\\s+INTO|UPDATE(?:\\s+OR\\s+\\w+)?|DELETE\\s+FROM)\\s+[`\"\\[]?(\\w+)",
            RegexOption.IGNORE_CASE,
        )
    }
}
