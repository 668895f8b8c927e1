/*
 * Writes and reads rows of ai_media_index on a connection the caller hands in; none of these
 * methods opens a transaction. upsert binds each AiMediaRow field to the eleven placeholders in
 * column order. readAll and readById both turn result rows back into AiMediaRow through readRow,
 * which finds each column by name, not by position.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class AiMediaDao_Impl(database: RoomDatabase) : AiMediaDao(database) {

    override fun upsert(connection: SQLiteConnection, row: AiMediaRow) {
        connection.prepare(
            "INSERT OR REPLACE INTO ai_media_index (mediaId, mediaKey, searchText, embedding, labelsJson, " +
                "objectLabelsJson, ocrText, labelScoresJson, objectScoresJson, tagsJson, indexed) " +
                "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
        ).use { statement ->
            statement.bindLong(1, row.mediaId)
            statement.bindText(2, row.mediaKey)
            statement.bindText(3, row.searchText)
            // The embedding bytes are stored as a blob exactly as the row holds them.
            statement.bindBlob(4, row.embedding)
            statement.bindText(5, row.labelsJson)
            statement.bindText(6, row.objectLabelsJson)
            statement.bindText(7, row.ocrText)
            statement.bindText(8, row.labelScoresJson)
            statement.bindText(9, row.objectScoresJson)
            statement.bindText(10, row.tagsJson)
            // SQLite has no boolean type, so indexed is stored as 1 or 0, and readRow reads any
            // non-zero value back as true.
            statement.bindLong(11, if (row.indexed) 1L else 0L)
            // Because mediaId is the primary key, OR REPLACE removes an existing row with the same
            // id before this one is inserted.
            statement.step()
        }
    }

    companion object {
        @JvmStatic
        fun readAll(connection: SQLiteConnection): List<AiMediaRow> =
            connection.prepare("SELECT * FROM ai_media_index").use { statement ->
                val rows = ArrayList<AiMediaRow>()
                // step returns false once the rows run out, so an empty table gives an empty list.
                while (statement.step()) {
                    rows.add(readRow(statement))
                }
                rows
            }

        @JvmStatic
        fun readById(connection: SQLiteConnection, mediaId: Long): AiMediaRow? =
            connection.prepare("SELECT * FROM ai_media_index WHERE mediaId = ?").use { statement ->
                statement.bindLong(1, mediaId)
                // mediaId is the primary key, so at most one row matches, and an unknown id gives
                // null.
                if (statement.step()) readRow(statement) else null
            }

        private fun readRow(statement: SQLiteStatement): AiMediaRow {
            // Maps each column name to its index, so SELECT * works whatever order the table's
            // columns are in; getValue throws if a column is missing.
            val columns = (0 until statement.getColumnCount()).associateBy { statement.getColumnName(it) }
            fun text(name: String): String = statement.getText(columns.getValue(name))
            return AiMediaRow(
                statement.getLong(columns.getValue("mediaId")),
                text("mediaKey"),
                text("searchText"),
                statement.getBlob(columns.getValue("embedding")),
                text("labelsJson"),
                text("objectLabelsJson"),
                text("ocrText"),
                text("labelScoresJson"),
                text("objectScoresJson"),
                text("tagsJson"),
                statement.getLong(columns.getValue("indexed")) != 0L,
            )
        }
    }
}
