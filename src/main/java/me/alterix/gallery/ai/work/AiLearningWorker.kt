/*
 * Runs the background AI indexing of gallery images and reports how far it has got. doWork reads
 * the AI settings once and counts the images that are not in hidden albums. It then loads the
 * image encoder and the person model, as the settings and model availability allow, and hands them
 * to runLearningPass. runLearningPass drives LearningProgressJob, cleans up the index through
 * deleteMissing and logs the totals. Every progress update goes through updateNotification, which
 * sets WorkManager progress, may promote the worker to the foreground and publishes to
 * AiLearningStatusStore. stopForThermal aborts an unforced run on a critical thermal state by
 * throwing LearningStoppedException, and doWork reports that as success.
 */
package me.alterix.gallery.ai.work

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.BitmapFactory
import android.os.Build
import android.os.PowerManager
import android.provider.MediaStore
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import me.alterix.gallery.MainActivity
import me.alterix.gallery.R
import unnamed.AiIndexRepository
import unnamed.AiLearningStatus
import unnamed.AiLearningStatusStore
import unnamed.AiMediaIndex
import unnamed.BitmapProcessor
import unnamed.EditorImageCoroutine
import unnamed.FrameSource
import unnamed.LabelScore
import unnamed.LearningPausedException
import unnamed.LearningProgressJob
import unnamed.LearningResult
import unnamed.LearningStoppedException
import unnamed.MediaImageEntry
import unnamed.MobileClipImageEncoder
import unnamed.ThrottleState
import unnamed.aiSettingsDataStore
import unnamed.toAiLearningSettings

/**
 * Indexes gallery images in the background for object and person search.
 */
class AiLearningWorker(
  appContext: Context,
  params: WorkerParameters,
) : CoroutineWorker(appContext, params) {

  /**
   * Ends at once with success when both detection switches are off. The settings are read a single
   * time through first(), so changes made while the pass runs are not picked up.
   */
  override suspend fun doWork(): Result {
    val context = applicationContext
    val settings = context.applicationContext.aiSettingsDataStore.data
      .map { it.toAiLearningSettings() }
      .first()
    // A forced run skips every thermal check: stopForThermal returns at once, and getThrottleState
    // gives Normal, so four consumers are used.
    val forceLearning = inputData.getBoolean("force_learning", false)
    val objectDetection = settings.objectDetectionEnabled
    val personDetection = settings.personDetectionEnabled
    if (!objectDetection && !personDetection) return Result.success()

    // Hidden album ids are stored as strings, and any entry that does not parse as a Long is
    // dropped.
    val hiddenAlbumIds = context.getSharedPreferences("gallery_hidden_albums", Context.MODE_PRIVATE)
      .getStringSet("hidden_album_ids", emptySet())
      .orEmpty()
      .mapNotNull { it.toLongOrNull() }
      .toSet()
    // If the query returns a null cursor, estimatedTotal stays 0, and runLearningPass then reports
    // the permission message instead of scanning.
    var estimatedTotal = 0
    context.contentResolver.query(
      MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
      arrayOf("bucket_id"),
      null,
      null,
      null,
    )?.use { cursor ->
      while (cursor.moveToNext()) {
        if (cursor.getLong(0) !in hiddenAlbumIds) estimatedTotal++
      }
    }
    reportProgress(0, context.getString(R.string.ai_learning_preparing))

    // runCatching catches what stopForThermal, model loading and the pass throw, so the stop and
    // pause exceptions reach the result mapping below instead of failing the worker.
    val learningResult = runCatching {
      stopForThermal(0, forceLearning)

      var objectDetector: MobileClipImageEncoder? = null
      // The encoder is built only when object detection is on and semantic search or object labels
      // need it; otherwise objectDetector stays null and both of those features are off for the
      // pass.
      if (objectDetection && (settings.semanticSearchEnabled || settings.objectLabelsEnabled)) {
        reportProgress(0, context.getString(R.string.ai_learning_loading_models))
        stopForThermal(0, forceLearning)
        val encoder = MobileClipImageEncoder(applicationContext)
        val available = encoder.enabled
        Log.i(TAG, "MobileCLIP available=$available, photos=$estimatedTotal")
        if (available) {
          objectDetector = encoder
          if (settings.semanticSearchEnabled) {
            reportProgress(0, context.getString(R.string.ai_learning_loading_embeddings))
          }
          if (settings.objectLabelsEnabled) {
            reportProgress(0, context.getString(R.string.ai_learning_loading_object_labels))
          }
        } else {
          // An encoder that reports itself unavailable is closed at once, so only usable models
          // are kept open.
          encoder.close()
        }
      }

      var personDetector: FrameSource? = null
      if (personDetection) {
        // The encoder may already be open here, but the finally below is not active yet, so this
        // catch closes it before rethrowing a failure from loading the person model or from the
        // thermal check.
        val detector = try {
          reportProgress(0, context.getString(R.string.ai_learning_loading_person_model))
          stopForThermal(0, forceLearning)
          FrameSource(applicationContext)
        } catch (e: Throwable) {
          objectDetector?.close()
          throw e
        }
        if (detector.isAvailable) {
          personDetector = detector
          reportProgress(0, context.getString(R.string.ai_learning_person_model_ready))
        } else {
          detector.close()
          reportProgress(0, context.getString(R.string.ai_learning_person_model_unavailable))
        }
      }

      val detectPeople = personDetection && personDetector != null
      // The finally closes both models whether the pass finishes, stops on heat, pauses or fails.
      try {
        reportProgress(0, context.getString(R.string.ai_learning_scanning))
        runLearningPass(
          estimatedTotal,
          hiddenAlbumIds,
          computeObjectLabels = objectDetection && settings.objectLabelsEnabled && objectDetector != null,
          detectPeople = detectPeople,
          keepEmbeddings = objectDetection && settings.semanticSearchEnabled && objectDetector != null,
          objectDetector = objectDetector,
          personDetector = personDetector,
          forceLearning = forceLearning,
        )
      } finally {
        objectDetector?.close()
        personDetector?.close()
      }
      reportProgress(100, context.getString(R.string.ai_learning_finished))
    }

    // Stopped and paused runs both return success with their own progress and reason as output, so
    // WorkManager does not retry them; any other error publishes the failed message and asks for a
    // retry.
    val error = learningResult.exceptionOrNull()
    if (error == null) {
      return Result.success(
        workDataOf("progress" to 100, "message" to context.getString(R.string.ai_learning_finished)),
      )
    }
    if (error is LearningStoppedException) {
      Log.i(TAG, "AI learning stopped: ${error.reason}")
      return Result.success(workDataOf("progress" to error.progress, "message" to error.reason))
    }
    if (error is LearningPausedException) {
      Log.i(TAG, "AI learning paused: ${error.reason}")
      return Result.success(workDataOf("progress" to error.progress, "message" to error.reason))
    }
    Log.w(TAG, "AI learning could not complete", error)
    // Because the message is the failed string, reportProgress passes showNotification = false, so
    // no foreground notification is posted for a failure.
    reportProgress(0, context.getString(R.string.ai_learning_failed))
    return Result.retry()
  }

  suspend fun runLearningPass(
    total: Int,
    hiddenAlbumIds: Set<Long>,
    computeObjectLabels: Boolean,
    detectPeople: Boolean,
    keepEmbeddings: Boolean,
    objectDetector: MobileClipImageEncoder?,
    personDetector: FrameSource?,
    forceLearning: Boolean,
  ) {
    val context = applicationContext
    // total is the estimate from doWork; 0 ends the pass at 100 with the permission message before
    // any index work.
    if (total == 0) {
      reportProgress(100, context.getString(R.string.ai_learning_permission_needed))
      return
    }
    // This exits when no encoder output is needed and no person model is loaded, so nothing would
    // be computed.
    if (!computeObjectLabels && !keepEmbeddings && personDetector == null) {
      reportProgress(100, context.getString(R.string.ai_learning_finished))
      return
    }

    val projection = arrayOf(
      MediaStore.Files.FileColumns._ID,
      MediaStore.Files.FileColumns.DISPLAY_NAME,
      MediaStore.Files.FileColumns.BUCKET_ID,
      MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
      MediaStore.Files.FileColumns.MIME_TYPE,
      MediaStore.Files.FileColumns.DATE_MODIFIED,
      MediaStore.Files.FileColumns.SIZE,
    )
    var learned = 0
    var skipped = 0
    val indexRepository = AiIndexRepository(context, 5)
    // The current index is loaded once and keyed by mediaId; the job gets its own LinkedHashMap
    // copy of this snapshot.
    val existing = (indexRepository.second as Flow<List<AiMediaIndex>>).first().associateBy { it.mediaId }
    var processed = 0
    // Progress is reported in steps of ten percent.
    var nextStep = ((0.coerceIn(0, 99) / 10 + 1) * 10).coerceAtMost(100)
    // The thermal state is sampled once, before the pass starts: Normal allows four consumers,
    // Warm two, and Hot or Critical one.
    val parallelism = when (getThrottleState(forceLearning)) {
      ThrottleState.Normal -> 4
      ThrottleState.Warm -> 2
      ThrottleState.Hot -> 1
      ThrottleState.Critical -> 1
    }
    // All consumers share this two-thread dispatcher for person description, encoding and label
    // ranking, so at most two of those run at once, whatever the parallelism.
    val labelDispatcher = Dispatchers.Default.limitedParallelism(2)
    // Filled while the pass runs, and passed to indexRepository.deleteMissing afterwards.
    val seenIds = LinkedHashSet<Long>()

    // The pass runs as LearningProgressJob: a producer scans the photos into a queue, `parallelism`
    // consumers learn them, and the job saves each record, reports the progress, logs the stats at
    // each step and pauses an unforced pass after 300 learned photos. It counts in boxed counters.
    val skippedCount = Ref.IntRef().apply { element = skipped }
    // The job changes these boxes, and the counts are copied back out of them once coroutineScope
    // returns.
    val learnedCount = Ref.IntRef().apply { element = learned }
    val processedCount = Ref.IntRef().apply { element = processed }
    val nextStepCount = Ref.IntRef().apply { element = nextStep }

    // coroutineScope returns only after every child the job launched on this scope has finished,
    // so the counters read below are final.
    coroutineScope {
      LearningProgressJob(
        parallelism, skippedCount, indexRepository, learnedCount, processedCount, total, this@AiLearningWorker,
        if (detectPeople) personDetector else null, keepEmbeddings, computeObjectLabels, nextStepCount,
        forceLearning, projection, hiddenAlbumIds, seenIds, objectDetector, detectPeople, LinkedHashMap(existing),
        labelDispatcher,
      ).run(this)
    }
    learned = learnedCount.element
    skipped = skippedCount.element

    // Calls deleteMissing with this coroutine's own continuation and suspends until it resumes;
    // the value it returns is discarded.
    suspendCoroutineUninterceptedOrReturn<Any?> { indexRepository.deleteMissing(seenIds, it) }
    // The index is read again here, so the stats show the records as they stand after saving and
    // deleting.
    logStats(learned, skipped, (indexRepository.second as Flow<List<AiMediaIndex>>).first())
  }

  companion object {
    private const val TAG = "AiLearningWorker"

    /**
     * The notification stays visible only below 100 percent and for messages other than the failed
     * string. For example, (100, finished) only sets progress and publishes the status.
     */
    suspend fun AiLearningWorker.reportProgress(progress: Int, message: String) {
      updateNotification(
        progress,
        message,
        showNotification = progress.coerceIn(0, 100) < 100 &&
          message != applicationContext.getString(R.string.ai_learning_failed),
      )
    }

    /**
     * Returns Skipped when the fingerprints match; otherwise it builds a Learned record from the
     * decoded image, and the bitmap is recycled in every case.
     */
    suspend fun buildIndexRecord(
      worker: AiLearningWorker,
      entry: MediaImageEntry,
      keepEmbedding: Boolean,
      computeLabels: Boolean,
      encoder: MobileClipImageEncoder?,
      personDetector: FrameSource?,
      labelDispatcher: CoroutineDispatcher,
    ): LearningResult {
      // Entries rebuilt with force_learning carry a null indexed fingerprint, so they never match
      // here and are always relearned. The fingerprint is the scan's key (MediaImageSyncRunner: id,
      // dateModified, size and the learning switches), so any change to one of them triggers relearning.
      if (entry.indexedFingerprint == entry.fingerprint) return LearningResult.Skipped
      val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, entry.mediaId)
      // The image is decoded on the IO dispatcher only when a model is present. The bitmap is null
      // if the stream cannot be opened or decoding fails, and BitmapProcessor receives it as it
      // is.
      val bitmap = if (personDetector != null || encoder != null) {
        withContext(Dispatchers.IO) {
          worker.applicationContext.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        }
      } else {
        null
      }
      return try {
        // Person description (BitmapDecodeTask) and image encoding (EncodeTask) run at the same
        // time on the shared two-thread dispatcher: BitmapProcessor is that coroutineScope block.
        val (personLabel, embedding) = coroutineScope(
          BitmapProcessor(labelDispatcher, personDetector, bitmap, entry, encoder, keepEmbedding, computeLabels, null)
            as suspend CoroutineScope.() -> Pair<String, FloatArray>,
        )
        // The search text holds the raw names and mime type, their normalized forms and the person
        // label, joined with spaces.
        val searchText = listOf(
          entry.displayName,
          entry.albumName,
          entry.mimeType,
          normalizeLabel(entry.displayName),
          normalizeLabel(entry.albumName),
          personLabel,
        ).joinToString(" ")
        // Object labels are ranked from the embedding on the shared two-thread dispatcher by
        // EditorImageCoroutine's case 0: no encoder or a ranking failure (logged with the media id)
        // gives no labels.
        val labelScores = if (computeLabels && embedding.isNotEmpty()) {
          withContext(
            labelDispatcher,
            EditorImageCoroutine(encoder, embedding, entry, null, 0) as suspend CoroutineScope.() -> List<LabelScore>,
          )
        } else {
          emptyList()
        }
        // Without keepEmbedding an empty array is stored, so vectors are kept only for semantic
        // search, while labels are still ranked from the vector in memory; a blank person label
        // gives an empty personLabels list.
        LearningResult.Learned(
          AiMediaIndex(
            entry.mediaId,
            entry.fingerprint,
            searchText,
            if (keepEmbedding) embedding else FloatArray(0),
            labelScores.map { it.label },
            listOfNotNull(personLabel.ifBlank { null }), "",
            labelScores, emptyList<Any>(), emptyList<Any>(), false,
          ),
        )
      } finally {
        bitmap?.takeIf { !it.isRecycled }?.recycle()
      }
    }

    /**
     * Counts the records with object or person labels and names the eight most frequent object
     * labels. Labels with equal counts keep their first-seen order, because sortedByDescending is
     * stable.
     */
    fun logStats(learned: Int, skipped: Int, records: Collection<AiMediaIndex>) {
      val objectRecords = records.count { it.objectLabels.isNotEmpty() }
      val personRecords = records.count { it.personLabels.isNotEmpty() }
      val labelCounts = records.flatMap { it.objectLabels }.groupingBy { it }.eachCount()
      val topLabels = labelCounts.entries
        .sortedByDescending { it.value }
        .take(8)
        .joinToString { it.key.toString() }
      Log.i(
        TAG,
        "AI index records=${records.size}, learned=$learned, skipped=$skipped, " +
          "objectRecords=$objectRecords, personRecords=$personRecords, topObjects=[$topLabels]",
      )
    }

    /**
     * Example: "IMG_2023-01.jpg" becomes "IMG 2023 01 jpg", and then "IMG" followed by several
     * spaces and "jpg". Inner runs of spaces are kept and only the ends are trimmed.
     */
    fun normalizeLabel(label: String): String = label
      .replace(Regex("[._-]+"), " ")
      .replace(Regex("\\d+"), " ")
      .trim()
  }

  fun getThrottleState(forceLearning: Boolean): ThrottleState {
    // Before API 29 no thermal status is available, so the state is always Normal there.
    if (forceLearning || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return ThrottleState.Normal
    return when (getThermalStatus()) {
      PowerManager.THERMAL_STATUS_MODERATE -> ThrottleState.Warm
      PowerManager.THERMAL_STATUS_SEVERE -> ThrottleState.Hot
      PowerManager.THERMAL_STATUS_CRITICAL,
      PowerManager.THERMAL_STATUS_EMERGENCY,
      PowerManager.THERMAL_STATUS_SHUTDOWN,
      -> ThrottleState.Critical
      else -> ThrottleState.Normal
    }
  }

  /**
   * Falls back to THERMAL_STATUS_NONE when PowerManager cannot be obtained.
   */
  fun getThermalStatus(): Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
    (applicationContext.getSystemService(Context.POWER_SERVICE) as? PowerManager)
      ?.currentThermalStatus ?: PowerManager.THERMAL_STATUS_NONE
  } else {
    PowerManager.THERMAL_STATUS_NONE
  }

  suspend fun stopForThermal(progress: Int, forceLearning: Boolean) {
    if (forceLearning) return
    val status = getThermalStatus()
    // Only critical, emergency and shutdown map to Critical, so light, moderate and severe heat
    // let the run go on; the raw status read above only names the level in the message.
    if (getThrottleState(forceLearning) != ThrottleState.Critical) return
    val level = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      when (status) {
        PowerManager.THERMAL_STATUS_LIGHT -> "light"
        PowerManager.THERMAL_STATUS_MODERATE -> "moderate"
        PowerManager.THERMAL_STATUS_SEVERE -> "severe"
        PowerManager.THERMAL_STATUS_CRITICAL -> "critical"
        PowerManager.THERMAL_STATUS_EMERGENCY -> "emergency"
        PowerManager.THERMAL_STATUS_SHUTDOWN -> "shutdown"
        else -> "none"
      }
    } else {
      "unknown"
    }
    val message = applicationContext.getString(R.string.ai_learning_thermal_pause, level)
    // The stop message is set as progress and published without a notification, and the exception
    // then carries the clamped progress back to doWork.
    updateNotification(progress, message, showNotification = false)
    throw LearningStoppedException(progress.coerceIn(0, 100), message)
  }

  suspend fun updateProgress(progress: Int, message: String) = reportProgress(progress, message)

  suspend fun notifyProgress(progress: Int, message: String, show: Boolean) = updateNotification(progress, message, show)

  suspend fun updateNotification(
    progress: Int,
    message: String,
    showNotification: Boolean,
  ) {
    // Clamping keeps output and notification in range; for example, 120 becomes 100 and -5 becomes
    // 0.
    val safeProgress = progress.coerceIn(0, 100)
    val status = AiLearningStatus(safeProgress, message, showNotification)
    // WorkManager progress is set on every call, including when the notification is hidden, so
    // WorkInfo observers see stop and finish messages too.
    setProgress(workDataOf("progress" to safeProgress, "message" to message))
    if (status.showNotification) {
      val context = applicationContext
      val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Channel setup runs on every shown update; createNotificationChannel with an existing id
        // does not create a second channel.
        val channel = NotificationChannel(
          "ai_learning",
          context.getString(R.string.ai_learning_channel_name),
          NotificationManager.IMPORTANCE_LOW,
        ).apply {
          description = context.getString(R.string.ai_learning_channel_description)
          setShowBadge(false)
        }
        notificationManager?.createNotificationChannel(channel)
      }

      val notification = NotificationCompat.Builder(context, "ai_learning")
        .setSmallIcon(R.drawable.ic_ai_learning)
        .setContentTitle(context.getString(R.string.ai_learning_notification_title))
        .setContentText(status.message.ifBlank { context.getString(R.string.ai_learning_notification_text) })
        .setContentIntent(
          PendingIntent.getActivity(
            context,
            0,
            Intent(context, MainActivity::class.java).apply {
              action = "me.alterix.gallery.action.OPEN_AI_SETTINGS"
              putExtra("open_ai_settings", true)
              // These flags bring an existing MainActivity to the top instead of stacking a new
              // one, and the action and extra ask it to open the AI settings.
              flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TOP
            },
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
          ),
        )
        .setOngoing(true)
        .setOnlyAlertOnce(true)
        .setSilent(true)
        .setProgress(100, status.progress.coerceIn(0, 100), false)
        .build()
      // Using the fixed id 42 makes each update replace the same foreground notification; the data
      // sync service type is passed only from API 29 on.
      setForeground(
        ForegroundInfo(
          42,
          notification,
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
          } else {
            0
          },
        ),
      )
    }
    // The status is published on every call, hidden ones included, so in-app listeners get final
    // and stop messages.
    AiLearningStatusStore.publish(status)
  }
}
