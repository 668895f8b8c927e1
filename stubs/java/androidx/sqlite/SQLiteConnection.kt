// Stand-in for androidx.sqlite's SQLiteConnection, SQLiteStatement, SQLiteDriver and execSQL (androidx.sqlite:sqlite; not served here).
package androidx.sqlite

interface SQLiteConnection : AutoCloseable {
    fun prepare(sql: String): SQLiteStatement
}

/** Binding indexes and column indexes are 1-based and 0-based, as in the real API. */
interface SQLiteStatement : AutoCloseable {
    fun bindBlob(index: Int, value: ByteArray)

    fun bindLong(index: Int, value: Long)

    fun bindText(index: Int, value: String)

    fun getBlob(index: Int): ByteArray

    fun getLong(index: Int): Long

    fun getText(index: Int): String

    fun getColumnCount(): Int

    fun getColumnName(index: Int): String

    /** Runs the statement or moves to the next row; false when there is no (further) row. */
    fun step(): Boolean

    fun reset()
}

fun SQLiteConnection.execSQL(sql: String) {
    prepare(sql).use { it.step() }
}

interface SQLiteDriver {
    fun open(fileName: String): SQLiteConnection
}
