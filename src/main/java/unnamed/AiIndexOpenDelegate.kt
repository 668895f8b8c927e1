/*
 * Sets up a new ai_index.db: createAllTables makes the ai_media_index table and Room's master
 * table, then records the identity hash in it. That hash is the MD5 of CREATE_TABLE's text, and it
 * is passed to RoomOpenDelegate as both of its hashes, so it changes whenever the table
 * statement's text changes.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import java.security.MessageDigest

/** Schema version 2 of ai_index.db: the single ai_media_index table keyed by MediaStore id. */
class AiIndexOpenDelegate(private val database: RoomDatabase) : RoomOpenDelegate(2, IDENTITY_HASH, IDENTITY_HASH) {

    override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL(CREATE_TABLE)
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Room's identity row always uses id 42, and INSERT OR REPLACE keeps it to that one row if
        // the tables are created again.
        connection.prepare("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)").use {
            it.bindText(1, IDENTITY_HASH)
            it.step()
        }
    }

    override fun onCreate(connection: SQLiteConnection) {
    }

    override fun onOpen(connection: SQLiteConnection) {
    }

    /**
     * Java formats a negative byte with %02x as its unsigned value, so each of MD5's 16 bytes
     * gives two lowercase hex digits and the hash is 32 characters.
     */
    companion object {
        /** The MD5 of CREATE_TABLE, recorded the way Room records its schema hash. */
        @JvmField
        val IDENTITY_HASH: String = MessageDigest.getInstance("MD5").digest(CREATE_TABLE.toByteArray())
            .joinToString("") { "%02x".format(it) }

        /**
         * Any change to a column here, even only to spacing, also changes IDENTITY_HASH.
         */
        const val CREATE_TABLE = "CREATE TABLE IF NOT EXISTS `ai_media_index` (`mediaId` INTEGER NOT NULL, " +
            "`mediaKey` TEXT NOT NULL, `searchText` TEXT NOT NULL, `embedding` BLOB NOT NULL, " +
            "`labelsJson` TEXT NOT NULL, `objectLabelsJson` TEXT NOT NULL, `ocrText` TEXT NOT NULL, " +
            "`labelScoresJson` TEXT NOT NULL, `objectScoresJson` TEXT NOT NULL, `tagsJson` TEXT NOT NULL, " +
            "`indexed` INTEGER NOT NULL, PRIMARY KEY(`mediaId`))"
    }
}
