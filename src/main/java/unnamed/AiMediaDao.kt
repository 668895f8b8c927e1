package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

/**
 * The DAO of the AI index (an abstract-class DAO, so the repository can reach its database).
 * AiIndexRepository runs the queries through DBUtil.performSuspending and RoomFlows with
 * IndexLambda, ReadLambda and WriteLambda.
 */
abstract class AiMediaDao(@JvmField val database: RoomDatabase) {

    /** The database under the name the learning scan (MediaImageSyncRunner) reads. */
    val db: RoomDatabase get() = database

    /** Inserts the row, replacing any row with the same mediaId. */
    abstract fun upsert(connection: SQLiteConnection, row: AiMediaRow)
}
