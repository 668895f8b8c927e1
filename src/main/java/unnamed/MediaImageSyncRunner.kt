/*
 * Scans MediaStore's external images with the given projection and feeds the rows to the consumer
 * of the channel. Rows in a selected bucket get a database call through am2.n and are skipped.
 * Other rows are recorded in binned and sent as a MediaImageEntry that carries a cache key and any
 * signature from extras. The loop ends early once worker.c no longer holds -256.
 */
package unnamed

import android.provider.MediaStore
import me.alterix.gallery.ai.work.AiLearningWorker
import kotlinx.coroutines.channels.Channel
import unnamed.AiMediaDao as AiIndexDaoImpl

/** The scan's queue (R8's `wz`): `a` sends an entry, `h(null)` closes it. */
private typealias wz = Channel<Any>

/**
 * Suspends while the channel cannot take the entry, so a slow consumer paces the scan.
 */
private suspend fun wz.a(entry: Any) = send(entry)

private fun wz.h(cause: Throwable?) = close(cause)

class MediaImageSyncRunner(
    private val worker: AiLearningWorker,
    private val projection: Array<String?>,
    private val syncLock: wz,
    private val selectedIds: Set<Long>,
    private val repository: AiIndexRepository,
    private val binned: LinkedHashSet<Any?>,
    private val includeVideos: Boolean,
    private val includeHidden: Boolean,
    private val options: MobileClipImageEncoder?,
    private val force: Boolean,
    private val extras: LinkedHashMap<Any?, AiMediaIndex>,
) {
    suspend fun run() {
        // The channel is closed whether or not the scan completes
        try {
            worker.a.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                null, null, null,
            ).use { cursor ->
                cursor?.apply {
                    while (moveToNext()) {
                        // Stop scanning once the worker's stop state changes
                        if (worker.c.get() != -256) break

                        // Column indexes follow the projection's order: 0 is read as the image id
                        // and 2 as the bucket id.
                        val imageId = getLong(0)
                        val bucketId = getLong(2)

                        if (selectedIds.contains(bucketId)) {
                            am2.n(
                                (repository.dao as AiIndexDaoImpl).db,
                                false,
                                true,
                                AiIndexDaoCall(imageId, 1),
                            )
                            continue
                        }

                        binned.add(imageId)

                        val dateTaken = getLong(5)
                        val dateModified = getLong(6)

                        val pendingFlag = includeHidden && options != null

                        // For image 42 with dateTaken 1000 and dateModified 2000, where only
                        // includeVideos is set, the key is 8:42:1000:2000:true:false:false, so any
                        // change to a date or flag gives a new key.
                        val cacheKey = listOf(
                            8,
                            imageId,
                            dateTaken,
                            dateModified,
                            includeVideos,
                            pendingFlag,
                            force,
                        ).joinToString(":")

                        // Null text columns become empty strings, and the signature stays null
                        // when extras has no entry for the id.
                        syncLock.a(
                            MediaImageEntry(
                                imageId,
                                getString(1).orEmpty(),
                                getString(3).orEmpty(),
                                getString(4).orEmpty(),
                                cacheKey,
                                this@MediaImageSyncRunner.extras[imageId]?.signature,
                            )
                        )
                    }
                }
            }
        } finally {
            // A null cause closes the channel normally, so consumers drain the queued entries and
            // then finish instead of receiving an exception.
            syncLock.h(null)
        }
    }
}
