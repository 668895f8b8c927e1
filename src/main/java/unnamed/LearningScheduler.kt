package unnamed

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf

/**
 * Starts the AI learning worker as the unique work "ai_photo_learning" (input "force_learning").
 * The worker class is looked up by name, as it joins the build on its own.
 */
object LearningScheduler {
    const val WORK_NAME = "ai_photo_learning"
    private const val WORKER_CLASS = "me.alterix.gallery.ai.work.AiLearningWorker"

    /** Enqueues the learning; [replace] restarts a running one, otherwise a running one is kept. */
    @JvmStatic
    fun scheduleLearning(context: Context, force: Boolean, replace: Boolean) {
        val workerClass = runCatching { Class.forName(WORKER_CLASS).asSubclass(ListenableWorker::class.java) }
            .getOrElse {
                AppLog.w("AI learning worker unavailable: ${it.message}")
                return
            }
        val request = OneTimeWorkRequest.Builder(workerClass)
            .setInputData(workDataOf("force_learning" to force))
            .addTag(WORK_NAME)
            .build()
        WorkManager.getInstance(context.applicationContext)
            .enqueueUniqueWork(WORK_NAME, if (replace) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.KEEP, request)
    }

    @JvmStatic
    fun startLearning(context: Context) = scheduleLearning(context, false, false)

    /** The name GalleryViewModel and ExportSessionWatcher call (FileCleaner.clean): keep the learning scheduled. */
    @JvmStatic
    fun clean(context: Context) = startLearning(context)
}
