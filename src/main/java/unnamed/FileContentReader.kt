package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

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
