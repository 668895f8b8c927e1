// Stand-in for WorkManager's foreground-promotion internals (WorkForegroundUpdater.setForegroundAsync
// with Processor.startForeground inlined: a library fragment merged into SwitchedTask's default branch
// that no job reaches, since the androidx.work stand-in posts a worker's notification itself), under
// the names SwitchedTask calls: ForegroundWork = WorkForegroundUpdater, WorkSpecStore = WorkSpecDao,
// WorkSpecRecord = WorkSpec, ForegroundProcessor = Processor, ForegroundInfoEntry = WorkerWrapper,
// GenerationalId = WorkGenerationalId, WorkIds = WorkSpecKt.generationalId, Intents =
// SystemForegroundDispatcher, WakeLocks, WorkLogger = androidx.work.Logger (holder lk2.get = g).
// Also sc3, the unidentified source of SwitchedTask case 1. Only the members called there.
package unnamed

import android.content.Context
import android.content.Intent
import android.os.PowerManager
import android.util.Log
import androidx.work.ForegroundInfo
import androidx.work.WorkInfo
import androidx.work.impl.foreground.SystemForegroundService
import java.util.WeakHashMap

/** WorkGenerationalId: a work spec's id and its generation. */
data class GenerationalId(@JvmField val workSpecId: String, @JvmField val generation: Int)

/** WorkSpec: the stored description of one piece of work (id, state, generation, worker class, constraints, expedited). */
data class WorkSpecRecord(
    @JvmField val id: String,
    @JvmField val state: WorkInfo.State,
    @JvmField val generation: Int = 0,
    // Read by WorkRunnerCoroutine (WorkerWrapper and the constraint tracker's bodies).
    @JvmField val workerClassName: String = "",
    @JvmField val constraints: androidx.work.Constraints = androidx.work.Constraints.NONE,
    @JvmField val expedited: Boolean = false,
)

/** WorkSpecDao: the work specs by id. */
class WorkSpecStore {
    private val specs = HashMap<String, WorkSpecRecord>()

    @Synchronized
    fun findWorkSpec(id: String): WorkSpecRecord? = specs[id]

    @Synchronized
    fun insertWorkSpec(spec: WorkSpecRecord) {
        specs[spec.id] = spec
    }
}

/** WorkSpecKt.generationalId. */
object WorkIds {
    @JvmStatic
    fun toGenerationalId(spec: WorkSpecRecord): GenerationalId = GenerationalId(spec.id, spec.generation)
}

/** WorkerWrapper: a running worker and its spec. */
class ForegroundInfoEntry(
    @JvmField val workSpec: WorkSpecRecord,
    // Read by WorkRunnerCoroutine kind 2 (WorkerWrapper's run body).
    @JvmField val appContext: Context? = null,
    @JvmField val workTaskExecutor: androidx.work.impl.utils.taskexecutor.TaskExecutor? = null,
)

/**
 * Processor: the enqueued workers by spec id ([pending]), those moved to the foreground ([tracked]),
 * and the wake lock held while any is in the foreground.
 */
class ForegroundProcessor(context: Context) {
    @JvmField val context: Context = context.applicationContext ?: context
    @JvmField val lock = Any()
    @JvmField val pending: MutableMap<String, ForegroundInfoEntry> = HashMap()
    @JvmField val tracked: MutableMap<String, ForegroundInfoEntry> = HashMap()
    @JvmField var wakeLock: PowerManager.WakeLock? = null

    companion object {
        const val TAG = "WM-Processor"
    }
}

/** WorkForegroundUpdater: the spec store and the processor that foreground requests go through. */
class ForegroundWork(@JvmField val workStore: WorkSpecStore, @JvmField val processor: ForegroundProcessor)

/** WakeLocks: partial wake locks tagged for WorkManager, remembered while they exist. */
object WakeLocks {
    private val locks = WeakHashMap<PowerManager.WakeLock, String>()

    @JvmStatic
    fun newWakeLock(context: Context): PowerManager.WakeLock = newWakeLock(context, "ProcessorForegroundLck")

    @JvmStatic
    fun newWakeLock(context: Context, tag: String): PowerManager.WakeLock {
        val power = context.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        val name = "WorkManager: $tag"
        val lock = power.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, name)
        synchronized(locks) { locks[lock] = name }
        return lock
    }
}

/** SystemForegroundDispatcher: the intents that drive SystemForegroundService. */
object Intents {
    const val TAG = "WM-SystemFgDispatcher"

    @JvmStatic
    fun createNotifyIntent(context: Context, id: GenerationalId, info: ForegroundInfo): Intent =
        Intent(context, SystemForegroundService::class.java)
            .setAction("ACTION_NOTIFY")
            .putExtra("KEY_NOTIFICATION_ID", info.notificationId)
            .putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.foregroundServiceType)
            .putExtra("KEY_NOTIFICATION", info.notification)
            .putExtra("KEY_WORKSPEC_ID", id.workSpecId)
            .putExtra("KEY_GENERATION", id.generation)
}

/** androidx.work.Logger (its default logcat logger: INFO and above); c, h, f are the called names. */
object WorkLogger {
    @JvmStatic
    var minimumLevel: Int = Log.INFO

    fun debug(tag: String, message: String) { if (minimumLevel <= Log.DEBUG) Log.d(tag, message) }
    fun info(tag: String, message: String) { if (minimumLevel <= Log.INFO) Log.i(tag, message) }
    fun warning(tag: String, message: String) { if (minimumLevel <= Log.WARN) Log.w(tag, message) }
    fun error(tag: String, message: String, throwable: Throwable?) { if (minimumLevel <= Log.ERROR) Log.e(tag, message, throwable) }

    fun c(tag: String, message: String) = debug(tag, message)
    fun h(tag: String, message: String) = info(tag, message)
    fun f(tag: String, message: String, throwable: Throwable?) = error(tag, message, throwable)
}

/** The source of SwitchedTask case 1 (not identified; no first-commit caller builds one): the two values it copies. */
class sc3(@JvmField val h: Any?, @JvmField val i: Any?)
