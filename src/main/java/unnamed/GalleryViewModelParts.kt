package unnamed

import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.util.Size
import androidx.work.WorkManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

// Names GalleryViewModel calls for kotlinx.coroutines and stdlib API (joins, not new behaviour).

/** StateHolders.create -> MutableStateFlow(value). */
object StateHolders {
    @JvmStatic
    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}

/** FlowOps.fromBlock / stateIn / flowOn -> callbackFlow, Flow.stateIn, Flow.flowOn. */
object FlowOps {
    /** The cold flow of a repository source: its block runs in a callbackFlow producer. */
    @JvmStatic
    fun fromBlock(block: RepositoryQuery): Flow<Any?> = callbackFlow { block.produce(this) }

    @JvmStatic
    fun <T> stateIn(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        flow.stateIn(scope, started, initialValue)

    @JvmStatic
    fun <T> flowOn(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)
}

/** SharingPolicies.whileSubscribed() / EAGER -> SharingStarted.WhileSubscribed() / Eagerly. */
object SharingPolicies {
    @JvmStatic
    fun whileSubscribed(): SharingStarted = SharingStarted.WhileSubscribed()

    @JvmField
    val EAGER: SharingStarted = SharingStarted.Eagerly
}

/** IoScheduler.INSTANCE -> Dispatchers.IO. */
object IoScheduler {
    @JvmField
    val INSTANCE: CoroutineDispatcher = Dispatchers.IO
}

/** EmptyAlbums.INSTANCE -> the empty set (kotlin.collections.EmptySet). */
object EmptyAlbums {
    @JvmField
    val INSTANCE: Set<Nothing> = emptySet()
}

/** AllMediaType.INSTANCE -> the empty list (kotlin.collections.EmptyList). */
object AllMediaType {
    @JvmField
    val INSTANCE: List<Nothing> = emptyList()
}

/** Launcher.launch(scope, context, start, block, mask) -> kotlinx launch; mask bit 0/1 = context/start defaulted. */
object Launcher {
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = scope.launch(
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        block,
    )
}

/** Delays.pause(ms) / Delays.delay(ms, continuation) -> kotlinx.coroutines.delay. */
object Delays {
    @JvmStatic
    suspend fun pause(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    @JvmStatic
    fun delay(timeMillis: Long, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { kotlinx.coroutines.delay(timeMillis) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/**
 * Channels.create(value, defaultsMask, onUndeliveredElement) -> Channel(capacity, onBufferOverflow,
 * onUndeliveredElement) with the defaults of the set mask bits (bit 0 capacity, bit 1 overflow, bit
 * 2 onUndeliveredElement). The one int carries the capacity, or the overflow ordinal when the
 * capacity is defaulted.
 */
object Channels {
    @JvmStatic
    fun <E> create(value: Int, defaultsMask: Int, onUndeliveredElement: ((E) -> Unit)?): Channel<E> {
        val capacity = if (defaultsMask and 1 != 0) Channel.RENDEZVOUS else value
        val overflow = if (defaultsMask and 2 != 0) BufferOverflow.SUSPEND
            else if (defaultsMask and 1 != 0) BufferOverflow.entries[value] else BufferOverflow.SUSPEND
        return Channel(capacity, overflow, if (defaultsMask and 4 != 0) null else onUndeliveredElement)
    }
}

/** RefreshTrigger(initializer) -> kotlin.Lazy (what `by lazy` builds). */
typealias RefreshTrigger = Lazy<Any?>

fun RefreshTrigger(initializer: () -> Any?): RefreshTrigger = lazy(initializer)

/** CombineFlow(a, b, transform, 0) -> combine(a, b) { x, y -> transform(x, y) }: MergeFlow kind 4 over two flows. */
fun CombineFlow(first: Flow<*>, second: Flow<*>, transform: Any, kind: Int): Flow<Any?> =
    MergeFlow(4, arrayOf(first, second), transform)

/** The ReadOnlyState wrapper's `state` is the StateFlow itself. */
val <T> StateFlow<T>.state: StateFlow<T> get() = this

/** MutableStateHolder.updateState(expected, value) -> MutableStateFlow.value = value. */
fun <T> MutableStateFlow<T>.updateState(expected: Any?, value: T) {
    this.value = value
}

/** The view model's source of the app settings (AiIndexRepository mode 1) and of the AI index (mode 5). */
val AiIndexRepository.updates: Any? get() = second

/** A media copy with isSelected set: the favourite mark (the selected keys are the favourite uris). */
fun MediaItem2.copy(isSelected: Boolean): MediaItem2 = withFavorite(isSelected)

/** WorkScheduler.forContext -> WorkManager.getInstance; cancelWork -> cancelUniqueWork. */
object WorkSchedulers {
    @JvmStatic
    fun forContext(context: Context): WorkManager = WorkManager.getInstance(context)
}

fun WorkManager.cancelWork(uniqueWorkName: String) = cancelUniqueWork(uniqueWorkName)

// App parts of GalleryViewModel.

/** A flow over the media (kind 2: the favourites) or over the recent searches (kind 3: newest first, one per query). */
class CountMapper(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            collector.emit(
                when (kind) {
                    2 -> (value as List<*>).filter { (it as MediaItem2).isFavorite }
                    3 -> (value as List<*>).map { it as GroupEntry }.sortedByDescending { it.time }.distinctBy { it.key }
                    else -> throw IllegalStateException("CountMapper has no kind $kind")
                }
            )
        }
    }
}

/** A map over [upstream] (kind 1): each value goes through transform(value, continuation). */
class MapFlow(private val upstream: Flow<*>, private val transform: Any, private val kind: Int) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        if (kind != 1) throw IllegalStateException("MapFlow has no kind $kind")
        val function = transform as (Any?, Continuation<Any?>) -> Any?
        upstream.collect { value ->
            collector.emit(kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c -> function(value, c) })
        }
    }
}

/** One saved search query and when it was last used (ms). */
data class GroupEntry(@JvmField val key: String, @JvmField val time: Long)

/**
 * The view model's preference stores. Kind 2: the recent search queries (JSON under "queries" in
 * "gallery_search_history"), newest first; kind 0: the editor/export session preferences.
 */
class TransferSource(context: Context, private val kind: Int) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences(
        if (kind == 2) "gallery_search_history" else "gallery_editor_session", Context.MODE_PRIVATE
    )

    fun load(): List<GroupEntry> {
        val raw = prefs.getString("queries", null) ?: return emptyList()
        return runCatching {
            val array = JSONArray(raw)
            (0 until array.length()).map { index ->
                val item = array.getJSONObject(index)
                GroupEntry(item.getString("query"), item.optLong("time"))
            }
        }.getOrElse {
            AppLog.w("Unreadable search history: ${it.message}")
            emptyList()
        }
    }

    fun save(entries: List<GroupEntry>) {
        val array = JSONArray()
        for (entry in entries) array.put(JSONObject().put("query", entry.key).put("time", entry.time))
        prefs.edit().putString("queries", array.toString()).apply()
    }

    /** The stored entries under ActionCallback kind 11's names (getItems / setItems): load and save. */
    var items: List<GroupEntry>
        get() = load()
        set(value) = save(value)
}

/**
 * The media picked for a hand-off (share, widget, picker result): their ids and file paths, kept in
 * "gallery_selection". Listeners get the new id set after every change.
 */
class SelectionStore(context: Context) {
    private val prefs = context.getSharedPreferences("gallery_selection", Context.MODE_PRIVATE)

    @JvmField
    val ids = MutableStateFlow(prefs.getStringSet("ids", emptySet()).orEmpty().mapNotNull { it.toLongOrNull() }.toSet())

    @JvmField
    val paths = MutableStateFlow(prefs.getStringSet("paths", emptySet()).orEmpty().toSet())

    @JvmField
    val listeners = ListenerRegistry(0)

    fun select(items: List<MediaItem2>) {
        ids.value = items.map { it.mediaId }.toSet()
        paths.value = items.map { it.absolutePath }.toSet()
        save()
        listeners.dispatch(ids.value)
    }

    /** Drops the ids (and their paths) that [present] no longer holds. */
    fun retain(present: List<MediaItem2>) {
        val kept = present.filter { it.mediaId in ids.value }
        if (kept.size != ids.value.size) select(kept)
    }

    fun clear() = select(emptyList())

    fun save() {
        prefs.edit().putStringSet("ids", ids.value.map { it.toString() }.toSet()).putStringSet("paths", paths.value).apply()
    }
}

/** App-wide media events (a file written, moved or deleted by the app); the payload is the file's uri or path. */
object MediaEvents {
    @JvmField
    val registry = ListenerRegistry(1)

    @JvmStatic
    fun changed(what: Any?) = registry.dispatch(what)
}

/** Thumbnails through ContentResolver.loadThumbnail. */
class ThumbnailLoader(private val context: Context) {
    fun load(uri: Uri, size: Size): Bitmap = loadThumbnail(context.contentResolver, uri, size)

    companion object {
        @JvmStatic
        fun loadThumbnail(resolver: ContentResolver, uri: Uri, size: Size): Bitmap = resolver.loadThumbnail(uri, size, null)
    }
}

/**
 * A queue of jobs run one at a time in [scope]: [source]/[state] hold the list (callers add jobs,
 * then call start()), [loader] runs one job and returns its updated entry (or the same entry when it
 * is already finished).
 */
class JobQueue {
    @JvmField var loader: PageLoader? = null
    @JvmField var scope: CoroutineScope? = null
    @JvmField var source: MutableStateFlow<List<Any?>>? = null
    /** The job list (ActionCallback kind 2 appends an ExportJob to it, then calls start()). */
    @JvmField var jobs: MutableStateFlow<List<Any?>>? = null
    private var running: Job? = null

    /** The job list under the view model's name for it. */
    var state: MutableStateFlow<List<Any?>>?
        get() = jobs
        set(value) { jobs = value }

    @Synchronized
    fun start() {
        if (running?.isActive == true) return
        val queue = jobs ?: return
        val run = loader ?: return
        running = scope?.launch {
            while (true) {
                val pending = queue.value.firstOrNull { !run.isDone(it) }
                if (pending == null) {
                    // A job added after the look-up but before this ends is picked up here.
                    if (finish(queue, run)) break else continue
                }
                val updated = run.runJob(pending)
                while (true) {
                    val current = queue.value
                    if (queue.compareAndSet(current, current.map { if (it === pending) updated else it })) break
                }
            }
        }
    }

    /** Ends the run when nothing is pending; start() then launches a new one. */
    @Synchronized
    private fun finish(queue: MutableStateFlow<List<Any?>>, run: PageLoader): Boolean {
        if (queue.value.any { !run.isDone(it) }) return false
        running = null
        return true
    }
}

/** The runner of the view model's job queue (kind 9): a job is an ExportJob, or a function run on the IO dispatcher; the media is refreshed after it. */
class PageLoader(private val host: GalleryViewModel, private val kind: Int) {
    private val done = java.util.Collections.newSetFromMap(java.util.WeakHashMap<Any, Boolean>())

    /** An export job is done once it left the waiting and running states (done, failed or cancelled). */
    fun isDone(job: Any?): Boolean = job == null || job in done || (job is ExportJob && job.status.ordinal >= 2)

    suspend fun runJob(job: Any?): Any? {
        if (job == null) return null
        // An export is rendered and saved through the editor (ExportJobs.kt); its updated copy replaces it.
        if (job is ExportJob) return host.runExportJob(job).also { host.store.mediaChanges.tryEmit(Unit) }
        kotlinx.coroutines.withContext(Dispatchers.IO) {
            runCatching {
                @Suppress("UNCHECKED_CAST")
                when (job) {
                    is Function0<*> -> job.invoke()
                    is Runnable -> job.run()
                    else -> null
                }
            }.onFailure { AppLog.w("Job failed: ${it.message}") }
        }
        done.add(job)
        host.store.mediaChanges.tryEmit(Unit)
        return job
    }
}
