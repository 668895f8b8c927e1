package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

// Names this file calls DataStore's types by: its ReadScope over preferences, PreferencesSerializer.
import androidx.datastore.core.ReadScope
import androidx.datastore.preferences.core.PreferencesSerializer as rq1

private typealias i90 = ReadScope<cx2?>

/** MutablePreferences(startFrozen): an empty set of preferences, frozen or not. */
private fun cx2(startFrozen: Boolean): cx2 = cx2(LinkedHashMap(), startFrozen)

open class FileContentReader(val file: File) : i90 {
    val closed = AtomicBoolean(false)

    /**
     * Returns null once closed. Only FileNotFoundException is caught; other read errors propagate.
     */
    override suspend fun a(): cx2? {
        if (closed.get()) {
            Errors.fail("This scope has already been closed.")
            return null
        }
        try {
            return FileInputStream(file).use { rq1.k(it) }
        } catch (e: FileNotFoundException) {
            // Falls through to the existence check below
        }
        // Retries once if the file exists despite the failed open.
        if (file.exists()) {
            return FileInputStream(file).use { rq1.k(it) }
        }
        return cx2(true)
    }

    /**
     * Only sets the flag, so repeated calls are harmless.
     */
    override fun close() {
        closed.set(true)
    }
}
