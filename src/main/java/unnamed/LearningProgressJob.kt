/*
 * Runs one learning pass as a producer-consumer pipeline. A producer on Dispatchers.IO fills a
 * bounded queue, totalWorkers consumers turn queue items into LearningResult values on a results
 * channel, and run reads those results on the calling coroutine. Each result updates shared
 * counters, saves learned items through dispatcher, posts progress every 100 items and at the end,
 * and logs stats each time the percentage reaches errorCount. Unless isStopped is set, the pass
 * stops early by throwing LearningPausedException after 300 learned items.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

import me.alterix.gallery.ai.work.AiLearningWorker
import kotlin.jvm.internal.Ref.IntRef as Counter
import kotlinx.coroutines.CoroutineDispatcher as jj0
import kotlinx.coroutines.flow.Flow
import unnamed.LearningPausedException as UnreachableGuard
import unnamed.LearningResult as ItemOutcome
import unnamed.LearningResult.Learned as ItemLearned
import unnamed.LearningResult.Skipped as ItemSkipped

/** The records flow of the index (AiIndexRepository.source). */
private typealias IndexStream = Flow<*>

class LearningProgressJob(
    val totalWorkers: Int,
    val counter: Counter,
    val dispatcher: AiIndexRepository,
    val completedCount: Counter,
    val successCount: Counter,
    val metadataRepository: Int,
    val learningWorker: AiLearningWorker,
    val settings: FrameSource?,
    val isFirstRun: Boolean,
    val isRetry: Boolean,
    val errorCount: Counter,
    val isStopped: Boolean,
    val imageIds: Array<String>,
    val skipSet: Set<*>,
    val userLabels: LinkedHashSet<*>,
    val cache: MobileClipImageEncoder?,
    val isPaused: Boolean,
    val resultFlow: LinkedHashMap<*, *>,
    val scope: jj0
) {

    // Returns normally only once results is closed and drained, because iteration over a Channel
    // ends on close.
    suspend fun run(launchScope: CoroutineScope) {
        var currentPercent = 0
        // Both channels buffer twice the worker count, so senders can run that far ahead before
        // suspending.
        val capacity = totalWorkers * 2
        val queue = Channel<Any>(capacity)
        val results = Channel<ItemOutcome>(capacity)
        val producer = launchScope.launch(
            Dispatchers.IO,
            block = QueueProducer(
                learningWorker, imageIds, queue, skipSet, dispatcher, userLabels,
                isFirstRun, isRetry, cache, isPaused, resultFlow
            )
        )
        val workers = ArrayList<Job>(totalWorkers)
        for (x in 0 until totalWorkers) {
            workers.add(
                launchScope.launch(
                    block = QueueConsumer(
                        queue, successCount, metadataRepository, learningWorker, isStopped, results,
                        isFirstRun, isRetry, cache, settings, scope
                    )
                )
            )
        }
        // ResultsCloser gets the producer, every worker job and the results channel.
        launchScope.launch(block = ResultsCloser(producer, workers, results, 0))
        for (outcome in results) {
            when (outcome) {
                is ItemSkipped -> counter.value++
                is ItemLearned -> {
                    dispatcher.save(outcome.result)
                    completedCount.value++
                }
            }
            // successCount goes up for every outcome, and each QueueConsumer is also handed it.
            // The percentage uses integer division: 100 of 250 gives 40.
            val progress = successCount.value + 1
            successCount.value = progress
            currentPercent = progress * 100 / metadataRepository
            // The string arguments are progress, the total metadataRepository and the skip count
            // kept in counter.
            if (progress % 100 == 0 || progress == metadataRepository) {
                val successesSoFar = counter.value
                val ctx = learningWorker.applicationContext
                val msg = if (settings != null && !isFirstRun && !isRetry) {
                    ctx.getString(2131820833, progress, metadataRepository, successesSoFar)
                } else {
                    ctx.getString(2131820827, progress, metadataRepository, successesSoFar)
                }
                learningWorker.updateProgress(currentPercent, msg)
            }
            // errorCount holds the next percentage at which stats are logged. Example: with a
            // threshold of 10, a jump to 27 logs once and moves the threshold to 30.
            if (currentPercent >= errorCount.value || successCount.value == metadataRepository) {
                val collection = StreamCollector.collectAll(dispatcher.source as IndexStream)
                AiLearningWorker.logStats(successCount.value, counter.value, collection)
                // Move the next logging threshold past the current percentage in steps of 10
                while (errorCount.value <= currentPercent) {
                    errorCount.value += 10
                }
            }
            // Sends a progress notice, then leaves the loop by throwing with the percentage
            // clamped to 0..100.
            if (!isStopped && completedCount.value >= 300 && successCount.value < metadataRepository) {
                val msg = learningWorker.applicationContext.getString(2131820815)
                learningWorker.notifyProgress(currentPercent, msg, false)
                throw UnreachableGuard(currentPercent.coerceIn(0, 100), msg)
            }
        }
    }
}
