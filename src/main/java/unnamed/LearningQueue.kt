package unnamed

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
// builds the job from its locals): the scan that fills the queue (MediaImageSyncRunner), the
// consumers that learn the queued photos, and the closing of the results once both are done. The
// counters the job shares with them are the pass's captured counters (Ref.IntRef, called Counter
// there).

/** The count of a captured counter, under the name LearningProgressJob uses. */
var Ref.IntRef.value: Int
    get() = element
    set(value) {
        element = value
    }

/** The AI index records flow (mode 5), under the name LearningProgressJob reads. */
val AiIndexRepository.source: Any? get() = second

/** The AI index DAO (mode 5), under the name MediaImageSyncRunner reads. */
val AiIndexRepository.dao: Any? get() = first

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
 * The scan LearningProgressJob launches: the first commit's MediaImageSyncRunner (it queries the
 * images with the projection, drops the records of photos in hidden albums, notes every queued id
 * in seenIds and queues one MediaImageEntry per image keyed by its learning key), run as the job's
 * launch block. The 10th value is whether people are detected, which is part of the key.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun QueueProducer(
    worker: AiLearningWorker,
    projection: Array<String>,
    queue: Channel<Any>,
    hiddenAlbumIds: Set<*>,
    index: AiIndexRepository,
    seenIds: LinkedHashSet<*>,
    keepEmbeddings: Boolean,
    computeLabels: Boolean,
    encoder: MobileClipImageEncoder?,
    detectPeople: Boolean,
    existing: LinkedHashMap<*, *>,
): suspend CoroutineScope.() -> Unit {
    val runner = MediaImageSyncRunner(
        worker, projection as Array<String?>, queue, hiddenAlbumIds as Set<Long>, index, seenIds as LinkedHashSet<Any?>,
        keepEmbeddings, computeLabels, encoder, detectPeople, existing as LinkedHashMap<Any?, AiMediaIndex>,
    )
    return { runner.run() }
}

/**
 * One consumer: learns the queued images one at a time and sends each outcome to [results]. Before
 * each image it checks the device's heat (a critical device stops the pass, unless forced) with the
 * share of the photos handled so far. A forced pass learns every image again: its entries lose the
 * key of their stored record.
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
            val image = entry as MediaImageEntry
            results.send(
                AiLearningWorker.buildIndexRecord(
                    worker, if (forceLearning) image.copy(indexedFingerprint = null) else image, keepEmbeddings, computeLabels,
                    encoder, personDetector, labelDispatcher,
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
