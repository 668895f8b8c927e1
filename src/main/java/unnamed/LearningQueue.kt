package unnamed

import android.provider.MediaStore
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.joinAll
import me.alterix.gallery.ai.work.AiLearningWorker

// The parts of a learning pass that LearningProgressJob starts (AiLearningWorker.runLearningPass
// builds the job from its locals): the scan that fills the queue, the consumers that learn the queued
// photos, and the closing of the results once both are done. The counters the job shares with them
// are the pass's captured counters (Ref.IntRef, called Counter there).

/** The count of a captured counter, under the name LearningProgressJob uses. */
var Ref.IntRef.value: Int
    get() = element
    set(value) {
        element = value
    }

/** The AI index records flow (mode 5), under the name LearningProgressJob reads. */
val AiIndexRepository.source: Any? get() = second

/** Saves one learned record (the repository's save with its continuation). */
suspend fun AiIndexRepository.save(entry: AiMediaIndex) {
    suspendCoroutineUninterceptedOrReturn<Any?> { save(entry, it) }
}

object StreamCollector {
    /** The records the index holds now: the first list the records flow gives. */
    @Suppress("UNCHECKED_CAST")
    suspend fun collectAll(records: Flow<*>): List<AiMediaIndex> = records.first() as List<AiMediaIndex>
}

/**
 * The scan: queries the images with [projection] (id, name, album id, album name, MIME type, date
 * modified, size), leaves out the hidden albums, notes every id it queues in [seenIds] and queues
 * one MediaImageEntry per image, with the fingerprint of its stored record unless learning is
 * forced. The queue is closed when the scan ends, so the consumers finish. The job also hands it the
 * index, the two model flags and the encoder, which the scan does not need.
 */
class QueueProducer(
    private val worker: AiLearningWorker,
    private val projection: Array<String>,
    private val queue: Channel<Any>,
    private val hiddenAlbumIds: Set<*>,
    index: AiIndexRepository,
    private val seenIds: LinkedHashSet<*>,
    keepEmbeddings: Boolean,
    computeLabels: Boolean,
    encoder: MobileClipImageEncoder?,
    private val forceLearning: Boolean,
    private val existing: LinkedHashMap<*, *>,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            worker.applicationContext.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                null,
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    // Hidden albums are skipped before seenIds is updated.
                    if (cursor.getLong(2) in hiddenAlbumIds) continue
                    val mediaId = cursor.getLong(0)
                    (seenIds as LinkedHashSet<Long>) += mediaId
                    queue.send(
                        MediaImageEntry(
                            mediaId,
                            cursor.getString(1).orEmpty(),
                            cursor.getString(3).orEmpty(),
                            cursor.getString(4).orEmpty(),
                            "${cursor.getLong(5)}:${cursor.getLong(6)}",
                            if (forceLearning) null else (existing[mediaId] as AiMediaIndex?)?.signature,
                        ),
                    )
                }
            }
        } finally {
            queue.close()
        }
    }
}

/**
 * One consumer: learns the queued images one at a time and sends each outcome to [results]. Before
 * each image it checks the device's heat (a critical device stops the pass, unless forced) with the
 * share of the photos handled so far.
 */
class QueueConsumer(
    private val queue: Channel<Any>,
    private val processed: Ref.IntRef,
    private val total: Int,
    private val worker: AiLearningWorker,
    private val forceLearning: Boolean,
    private val results: Channel<LearningResult>,
    private val keepEmbeddings: Boolean,
    private val computeLabels: Boolean,
    private val encoder: MobileClipImageEncoder?,
    private val personDetector: FrameSource?,
    private val labelDispatcher: CoroutineDispatcher,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (entry in queue) {
            worker.stopForThermal(processed.element * 100 / total, forceLearning)
            results.send(
                AiLearningWorker.buildIndexRecord(
                    worker, entry as MediaImageEntry, keepEmbeddings, computeLabels, encoder, personDetector, labelDispatcher,
                ),
            )
        }
    }
}

/** Kind 0: closes the results once the scan and every consumer have ended, which ends the job's loop. */
class ResultsCloser(
    private val producer: Job,
    private val consumers: List<Job>,
    private val results: Channel<*>,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 0) throw IllegalStateException("ResultsCloser has no kind $kind")
        producer.join()
        consumers.joinAll()
        results.close()
    }
}
