// Stand-in for Room's connection-manager internals (a library fragment merged into AiIndexRepository:
// its SQLiteDriver wrapper role; no job reaches it). Only the members called there.
package unnamed

import android.content.Context
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import java.io.File
import java.io.FileOutputStream
import java.nio.channels.FileChannel
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock

/** BaseRoomConnectionManager. */
interface ConnectionManager {
    val config: Configuration
    var configured: Boolean
    var configuring: Boolean
    val hooks: Hooks

    fun configureConnection(connection: SQLiteConnection)

    /** DatabaseConfiguration. */
    interface Configuration {
        val context: Context
        val journalMode: JournalMode
    }

    /** The open delegate's callbacks. */
    interface Hooks {
        fun onOpen(connection: SQLiteConnection)
    }

    companion object {
        @JvmStatic
        fun configureConnection(manager: ConnectionManager, connection: SQLiteConnection) {
            manager.configureConnection(connection)
        }

        /** Sets a busy timeout of 3 s unless a longer one is set, so slow I/O doesn't fail with SQLITE_BUSY. */
        @JvmStatic
        fun applyPragmas(connection: SQLiteConnection) {
            val current = connection.prepare("PRAGMA busy_timeout").use { it.step(); it.getLong(0) }
            if (current < 3000L) {
                connection.execSQL("PRAGMA busy_timeout = 3000")
            }
        }
    }
}

/** RoomDatabase.JournalMode. */
enum class JournalMode { AUTOMATIC, TRUNCATE, WRITE_AHEAD_LOGGING }

/** ExclusiveLock: one lock per file path in this process, plus an optional file lock across processes. */
class FileLock(path: String, useFileLock: Boolean) {
    val threadLock: ReentrantLock = threadLocks.getOrPut(path) { ReentrantLock() }
    val processLock: ProcessLock? = if (useFileLock) ProcessLock("$path.lck") else null

    /** ProcessLock: holds the channel while the file lock is taken. */
    class ProcessLock(private val lockPath: String) {
        var channel: FileChannel? = null

        fun lock() {
            val file = File(lockPath)
            file.parentFile?.mkdirs()
            val opened = FileOutputStream(file).channel
            channel = opened
            opened.lock()
        }
    }

    private companion object {
        val threadLocks = ConcurrentHashMap<String, ReentrantLock>()
    }
}
