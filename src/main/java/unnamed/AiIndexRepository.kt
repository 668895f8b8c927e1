/*
 * Serves several unrelated roles from one class: a Room-stored index of AI labels, scores, tags,
 * OCR text and embeddings per media item, DataStore settings flows, an annotation loader for
 * serialized declaration protos, a locking SQLite driver wrapper, audio offload and renderer
 * setup, emoji spans, text edit batches and small counters and registries. Each constructor fills
 * the two untyped slots first and second for one role, and each method casts them back to the
 * types that role needs, so a method works only on an instance built by the matching constructor
 * and otherwise fails at its cast. The index methods deleteMissing, updateText, updateTags and
 * save need the mode-5 instance, whose first slot is the DAO, and rows move through toEntry and
 * save, which share one JSON and little-endian float layout. The suspending methods are explicit
 * state machines that keep their locals in a continuation object and use its label to resume at
 * the right step.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.media.AudioFormat
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.inputmethod.InputMethodManager

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.lang.reflect.Constructor
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.FileChannel
import java.util.AbstractList
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import me.alterix.gallery.ai.index.AiIndexDatabase

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.room.Room
import androidx.room.coroutines.createFlow
import androidx.room.util.DBUtil
import androidx.room.util.appendPlaceholders
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver
import androidx.sqlite.execSQL

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlinx.coroutines.flow.Flow

import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements five interfaces at once, but each interface method reads the slots in the shape one
 * constructor left them, so an instance is only usable through the interface that matches how it
 * was built.
 */
class AiIndexRepository : AnnotationLoader, SpanCallback, SQLiteDriver, SourceFactory, ProcessCallback {

    /**
     * Untyped slot whose meaning depends on the constructor: a Context, DAO, delegate driver,
     * registry, counter, cached emoji spannable or previous editor value, among others.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second untyped slot paired with first: a settings flow, connection manager, lazy value,
     * nested deserializer, disable flag, cached Boolean or edit buffer, depending on the
     * constructor.
     */
    @JvmField
    var second: Any? = null

    // The mode selects which of the combined roles this instance takes.
    constructor(context: Context?, mode: Int) {
        // Modes without a branch, including 0, fall to the else branch and produce the main
        // settings flow; context must be non-null for every mode except 18 and 21.
        when (mode) {
            // Mode 2 exposes the extra settings DataStore as a flow in second, keeping the
            // application context rather than the caller's context so no activity is held.
            2 -> {
                val applicationContext = context!!.applicationContext
                this.first = applicationContext
                // The DataStore instance comes from a property delegate keyed by the application
                // context, so every instance built with the same application gets the same store.
                val data = (ExtraSettingsStore.delegate.getValue(applicationContext, ExtraSettingsStore.properties[0]) as DataStore<Preferences>).data()
                this.second = MappedFlow(data, 3)
            }
            // Mode 3 reads the same store three times through different mappings and merges the
            // three flows into one, so a change to any mapped value re-emits the combined result.
            3 -> {
                val applicationContext = context!!.applicationContext
                this.first = applicationContext
                val flow1 = MappedFlow(StoreAccess.get(applicationContext).data(), 4)
                val flow2 = MappedFlow(StoreAccess.get(applicationContext).data(), 5)
                val flow3 = MappedFlow(StoreAccess.get(applicationContext).data(), 6)
                val transform = FlowTransformLambda(4, null)
                val flows = arrayOf<Flow<*>>(flow1, flow2, flow3)
                this.second = MergeFlow(4, flows, transform)
            }
            // Mode 5 builds the AI index repository: it makes sure exactly one Room database
            // exists, then keeps its DAO and a change-driven flow of index rows.
            5 -> {
                val lock = AiIndexDatabase.LOCK
                var database = AiIndexDatabase.INSTANCE
                // Fast path without locking; once INSTANCE is set, later constructions skip the
                // monitor entirely.
                if (database == null) {
                    synchronized(lock) {
                        // Re-read under the lock so two threads that both saw null do not each
                        // build a database; only the first one inside the block builds it.
                        database = AiIndexDatabase.INSTANCE
                        if (database == null) {
                            val applicationContext = context!!.applicationContext
                            // The database file name fixes which on-disk file is opened; changing
                            // it starts a fresh, empty index.
                            val builder = Room.databaseBuilder(applicationContext, AiIndexDatabase::class.java, "ai_index.db")
                            // Migrations must be registered before build so Room can upgrade an
                            // existing file instead of failing on a schema version change.
                            builder.addMigrations(AiIndexDatabase.MIGRATIONS)
                            val built = builder.build()
                            // Published while still holding the lock, so the next caller of the
                            // fast path sees the finished instance.
                            AiIndexDatabase.INSTANCE = built as AiIndexDatabase
                            database = built as AiIndexDatabase
                        }
                    }
                }
                // deleteMissing, updateText, updateTags and save all cast first back to this DAO,
                // which is why those methods need a mode-5 instance.
                val dao = database!!.aiMediaDao()
                this.first = dao
                // Room's createFlow reruns the query block whenever the ai_media_index table is
                // invalidated, so second emits fresh rows after every write made through this
                // database, including the deletes and saves below.
                val changes = createFlow(dao.database, false, arrayOf("ai_media_index"), IndexLambda(2))
                this.second = MergeFlow(0, changes, this)
            }
            // Mode 18 is the audio offload support role: getOffloadSupport reads first as an
            // optional Context and uses second as its cache, which starts null; a null context is
            // allowed here.
            18 -> {
                this.first = context?.applicationContext
            }
            // Mode 19 pairs the application context with a source factory so createDataSource can
            // build a new source on each call.
            19 -> {
                val factory = UpstreamSourceFactory(3)
                this.first = context!!.applicationContext
                this.second = factory
            }
            // Mode 21 is the renderer factory used by createRenderers; it keeps the context as
            // given, not the application context, and a null context is passed through.
            21 -> {
                this.first = context
                this.second = CodecFactory(context, 0.toByte())
            }
            else -> {
                // Default role: the main settings store as a flow, with the application context
                // kept in first for updateSettings, which reopens the same store through the same
                // delegate.
                val applicationContext = context!!.applicationContext
                this.first = applicationContext
                val data = (SettingsStore.delegate.getValue(applicationContext, SettingsStore.properties[0]) as DataStore<Preferences>).data()
                this.second = MappedFlow(data, 0)
            }
        }
    }

    /**
     * The options argument is not stored; only the key and the source are kept.
     */
    constructor(key: String, source: KeyedSource, options: SourceOptions?) {
        this.second = key
        this.first = source
    }

    /**
     * Plain pair constructor; which methods work afterwards depends entirely on the types of the
     * two values, for example an AtomicInteger and AtomicBoolean for block and unblock, or a
     * FontCallback and CallbackExecutor for deliverResult.
     */
    constructor(primary: Any?, secondary: Any?) {
        this.first = primary
        this.second = secondary
    }

    /**
     * The ConcurrentHashMap gives threads a shared map next to the transform without external
     * locking.
     */
    constructor(transform: (Any?) -> Any?) {
        this.first = transform
        this.second = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Annotation loader role: first holds the proto extensions, and second holds a nested instance
     * built by the two-argument constructor below, which does the actual deserializeAnnotation and
     * resolveValue work.
     */
    constructor(module: ModuleScope, missingClasses: MissingClasses, extensions: AnnotationExtensions) {
        this.first = extensions
        this.second = AiIndexRepository(module, missingClasses)
    }

    /**
     * Deserializer role used as the nested instance above: deserializeAnnotation and
     * matchesExpectedType read first as the module scope and second as the record of classes that
     * could not be found.
     */
    constructor(module: ModuleScope, missingClasses: MissingClasses) {
        this.first = module
        this.second = missingClasses
    }

    /**
     * Driver wrapper role: open delegates to the driver in first and uses the manager in second
     * for paths, locking state and configuration.
     */
    constructor(manager: ConnectionManager, driver: SQLiteDriver) {
        this.second = manager
        this.first = driver
    }

    /**
     * The lazy value in second backs inputMethodManager; LazyThreadSafetyMode.NONE adds no
     * synchronization, so it should only be read from one thread, such as the view's UI thread.
     */
    constructor(view: View) {
        this.first = view
        val initializer = InitLambda(this, 24)
        this.second = lazy(LazyThreadSafetyMode.NONE, initializer)
    }

    constructor(mode: Int) {
        when (mode) {
            // Mode 23 creates the two registries used by register, isRegistered and hasAny; first
            // is the primary set and second the secondary one.
            23 -> {
                first = ItemRegistry(26)
                second = ItemRegistry(26)
            }
            // Mode 28 pairs a growable byte stream, starting at 512 bytes, with a DataOutputStream
            // that writes into it, so bytes written through second can be read back from first.
            28 -> {
                val stream = ByteArrayOutputStream(512)
                first = stream
                second = DataOutputStream(stream)
            }
            // Mode 29 sets up applyValues: first holds the map of key constraints, and second
            // holds the current values, starting empty.
            29 -> {
                first = HashMap<Any?, Any?>()
                second = KeyedValues.EMPTY
            }
            else -> {
                // Any other mode gets a 500-byte direct buffer in first and leaves second null.
                first = ByteBuffer.allocateDirect(500)
            }
        }
    }

    /**
     * The flag in second starts false, meaning createExtractor may still try to load the
     * extension; it turns true for good once the class is found missing.
     */
    constructor(loader: ExtensionLoader) {
        this.first = loader
        this.second = AtomicBoolean(false)
    }

    /**
     * Leaves both slots null; handleEmoji relies on first starting null so it can create its
     * spannable on the first replaced glyph.
     */
    constructor()

    companion object {
        // Preference keys for the settings stores; the strings are the stored key names, so
        // renaming one makes existing saved values unreachable.
        @JvmField val AI_DETECTION_ENABLED = PreferenceKey("ai_detection_enabled")
        @JvmField val OBJECT_DETECTION_ENABLED = PreferenceKey("object_detection_enabled")
        @JvmField val SEMANTIC_ENABLED = PreferenceKey("semantic_enabled")
        @JvmField val OCR_DETECTION_ENABLED = PreferenceKey("ocr_detection_enabled")
        @JvmField val DETECTION_THRESHOLD_PERCENT = PreferenceKey("detection_threshold_percent")
        @JvmField val AUTO_ENABLE_VIDEO_AUDIO = PreferenceKey("auto_enable_video_audio")
        @JvmField val FANCY_BLUR_ENABLED = PreferenceKey("fancy_blur_enabled")
        @JvmField val HIDE_BOTTOM_BAR_ON_SCROLL = PreferenceKey("hide_bottom_bar_on_scroll")
        @JvmField val GALLERY_GRID_SIZE = PreferenceKey("gallery_grid_size")
        @JvmField val MERGE_ALBUMS = PreferenceKey("merge_albums")
        @JvmField val ALBUM_SORT_MODE = PreferenceKey("album_sort_mode")
        @JvmField val ALBUM_SORT_ASCENDING = PreferenceKey("album_sort_ascending")
        @JvmField val COLLECTION_GROUP_BY_DATE = PreferenceKey("collection_group_by_date")
        @JvmField val GALLERY_DISPLAY_MODE = PreferenceKey("gallery_display_mode")
        @JvmField val IMPORTANT_ALBUM_IDS = PreferenceKey("important_album_ids")
        @JvmField val PINNED_ALBUM_IDS = PreferenceKey("pinned_album_ids")
        @JvmField val ALBUM_COVER_MEDIA_IDS = PreferenceKey("album_cover_media_ids")
        @JvmField val PHOTO_TIMELINE_ALBUM_MODE = PreferenceKey("photo_timeline_album_mode")
        @JvmField val PHOTO_TIMELINE_ALBUM_IDS = PreferenceKey("photo_timeline_album_ids")
        @JvmField val MERGED_ALBUM_INFO_DISMISSED = PreferenceKey("merged_album_info_dismissed")
        @JvmField val SETUP_COMPLETED = PreferenceKey("setup_completed")
        @JvmField val AMOLED_MODE = PreferenceKey("amoled_mode")
        @JvmField val THEME_MODE = PreferenceKey("theme_mode")
        @JvmField val THEME_COLOR_SEED = PreferenceKey("theme_color_seed")

        // Falls back to the plain labels at full confidence when the JSON is unusable or empty.
        @JvmStatic
        fun parseLabelScores(json: String, fallbackLabels: List<*>): AbstractList<*> {
            // A parse failure is turned into a Result.failure marker instead of propagating, so
            // malformed or null-looking JSON never throws out of this method.
            val parsed: Any = try {
                JSONArray(json)
            } catch (e: Throwable) {
                Result.failure<Any>(e)
            }
            // Any Result here means parsing failed, so the array becomes null and the fallback
            // path runs.
            val array = (if (parsed is Result<*>) null else parsed) as JSONArray?
            if (array == null) {
                // Each fallback label gets full confidence; for example an unparsable string with
                // fallback labels cat and dog yields cat at 100 and dog at 100.
                val scores = ArrayList<Any?>(fallbackLabels.collectionSizeOrDefault(10))
                for (label in fallbackLabels as List<String>) {
                    scores.add(LabelScore(label, 100))
                }
                return scores
            }
            val builder = ArrayList<Any?>()
            val length = array.length()
            for (i in 0 until length) {
                // optJSONObject returns null for elements that are not objects, so numbers,
                // strings or nested arrays in the array are skipped silently.
                val item = array.optJSONObject(i)
                if (item != null) {
                    // optString gives an empty string when the label key is absent, which the
                    // blank check then treats as no label.
                    var label: String? = item.optString("label")
                    if (label!!.isBlank()) {
                        label = null
                    }
                    if (label != null) {
                        // A missing confidencePercent counts as 100, and any value is clamped to 0
                        // through 100, so 140 becomes 100 and -5 becomes 0.
                        builder.add(LabelScore(label, item.optInt("confidencePercent", 100).coerceIn(0, 100)))
                    }
                }
            }
            val built = builder
            var result: AbstractList<*> = built
            // Valid JSON with no usable entries, such as an empty array or objects that all lack a
            // label, still falls back; "[]" with fallback labels cat yields cat at 100.
            if (built.isEmpty()) {
                val scores = ArrayList<Any?>(fallbackLabels.collectionSizeOrDefault(10))
                result = scores
                for (label in fallbackLabels as List<String>) {
                    scores.add(LabelScore(label, 100))
                }
            }
            return result
        }

        @JvmStatic
        fun serializeLabelScores(list: List<*>): String {
            // Writes the same shape parseLabelScores reads, an array of objects with label and
            // confidencePercent, clamping again so a stored score always lies in 0 through 100; a
            // score of 87 for cat becomes {"label":"cat","confidencePercent":87}.
            val objects = ArrayList<Any?>(list.collectionSizeOrDefault(10))
            for (score in list as List<LabelScore>) {
                val item = JSONObject().put("label", score.label).put("confidencePercent", score.score.coerceIn(0, 100))
                objects.add(item)
            }
            return JSONArray(objects).toString()
        }

        @JvmStatic
        fun toEntry(row: AiMediaRow): AiMediaIndex {
            // The plain label lists are parsed first because they serve as the fallback when the
            // matching score JSON is unusable.
            val labels = parseStringList(row.labelsJson)
            val objectLabels = parseStringList(row.objectLabelsJson)
            val mediaId = row.mediaId
            val mediaKey = row.mediaKey
            val searchText = row.searchText
            val bytes = row.embedding
            val embedding: FloatArray
            // An empty blob means no embedding was stored and gives an empty array rather than an
            // error.
            if (bytes.size == 0) {
                embedding = FloatArray(0)
            } else {
                // Stored as little-endian 32-bit floats.
                val buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
                // Four bytes per float; trailing bytes that do not fill a whole float are ignored,
                // so a 10-byte blob yields 2 floats and leaves 2 bytes unread.
                val count = bytes.size / 4
                embedding = FloatArray(count)
                for (i in 0 until count) {
                    embedding[i] = buffer.getFloat()
                }
            }
            val ocrText = row.ocrText
            // The label list doubles as the fallback, so rows whose score columns are missing or
            // broken still report every label at 100.
            val labelScores = parseLabelScores(row.labelScoresJson, labels)
            val objectScores = parseLabelScores(row.objectScoresJson, objectLabels)
            val tags = parseStringList(row.tagsJson)
            val indexed = row.indexed
            return AiMediaIndex(mediaId, mediaKey, searchText, embedding, labels, objectLabels, ocrText, labelScores, objectScores, tags, indexed)
        }

        @JvmStatic
        fun parseStringList(json: String): List<*> {
            val parsed: Any = try {
                JSONArray(json)
            } catch (e: Throwable) {
                Result.failure<Any>(e)
            }
            val array = (if (parsed is Result<*>) null else parsed) as JSONArray?
            if (array == null) {
                return emptyList<Any?>()
            }
            val builder = ArrayList<Any?>()
            val length = array.length()
            for (i in 0 until length) {
                // optString returns an empty string for an index that has no value; blank strings
                // are then dropped, so ["a", " ", ""] yields just a.
                var item: String? = array.optString(i)
                if (item!!.isBlank()) {
                    item = null
                }
                if (item != null) {
                    builder.add(item)
                }
            }
            return builder
        }

        @JvmStatic
        fun applyValues(target: AiIndexRepository, values: KeyedValues) {
            // Iterates over a copy of the constraint map; every entry must have a null key, whose
            // value lists the keys the new values must leave unchanged.
            val iterator = HashMap(target.first as HashMap<Any?, Any?>).entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (entry.key == null) {
                    val keys = entry.value as List<*>
                    // Both the new and the current values are cut down to the listed keys and
                    // compared with equals; a difference throws and leaves second untouched.
                    if (retainKeys(values, keys) != retainKeys(target.second as KeyedValues, keys)) {
                        throw NullPointerException()
                    }
                    continue
                }
                // Any entry with a non-null key is rejected outright, so only null-keyed
                // constraints are accepted.
                throw IllegalStateException()
                return
            }
            // Reached only when the loop finds no failing constraint; an empty constraint map
            // accepts any values.
            target.second = values
        }

        @JvmStatic
        fun retainKeys(values: KeyedValues, keys: List<*>): KeyedValues {
            // Builds a new map, so the source values are never changed; keys listed but absent are
            // ignored, so data a=1, b=2, c=3 with keys a, c, z yields a=1, c=3.
            val all = values.data as Map<Any?, Any?>
            val map = HashMap<Any?, Any?>(all)
            val keep = HashSet<Any?>(keys)
            for (key in all.keys as Set<String>) {
                if (!keep.contains(key)) {
                    map.remove(key)
                }
            }
            return KeyedValues(map)
        }
    }

    /**
     * The first call runs the lazy initializer set up by the View constructor; later calls return
     * the cached manager.
     */
    fun inputMethodManager(): InputMethodManager = (second as Lazy<*>).value as InputMethodManager

    /**
     * True when either registry holds at least one item; false only when both are empty.
     */
    fun hasAny(): Boolean =
        !(((second as ItemRegistry).items as ItemSet).isEmpty() && ((first as ItemRegistry).items as ItemSet).isEmpty())

    /**
     * Status 0 is the success case and hands the typeface to the callback; any other status is
     * passed on as a failure code, and in both cases the callback runs through the executor task
     * rather than directly here.
     */
    fun deliverResult(result: TypefaceResult) {
        val executor = second as CallbackExecutor
        val callback = first as FontCallback
        val status = result.status
        if (status == 0) {
            val typeface = result.typeface
            executor.execute(CallbackTask(1, callback, typeface))
            return
        }
        executor.execute(FailureTask(callback, status))
    }

    // Deletes every indexed row whose media id is not in keepIds, in chunks of 900 ids.
    fun deleteMissing(keepIds: Set<*>, continuation: Continuation<Any?>): Any? {
        // Held in a var because a resumed call restores it from the continuation instead of the
        // parameter.
        var ids: Set<*>? = keepIds
        val dao = first as AiMediaDao
        // A set sign bit in the label marks a resume of this same frame, so the bit is cleared and
        // the saved state reused; any other continuation is wrapped in a new state object that
        // starts at label 0.
        val state = if (continuation is DeleteMissingContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            DeleteMissingContinuation(this, continuation)
        }
        var result = state.result
        val suspended = COROUTINE_SUSPENDED
        var count: Int
        val chunks: Iterator<*>
        // Label 2 means a chunk delete just finished, so the saved iterator continues with the
        // next chunk after checking the delete did not fail.
        if (state.label == 2) {
            count = state.count
            chunks = state.iterator as Iterator<*>
            if (result is Result.Failure) throw result.exception
        } else {
            // Label 1 means the row read just finished; the keep set is restored from the state
            // because the parameter is not valid on resume.
            if (state.label == 1) {
                ids = state.keepIds as Set<*>?
                if (result is Result.Failure) throw result.exception
            } else if (state.label == 0) {
                // Fresh call: the keep set is saved in the state before suspending so it survives
                // until the read returns.
                if (result is Result.Failure) throw result.exception
                state.keepIds = ids
                state.label = 1
                // Reads all index rows in a read-only call without a transaction; the block either
                // returns the rows at once or the suspension marker.
                result = DBUtil.performSuspending(dao.database, true, false, IndexLambda(3), state)
                if (result === suspended) {
                    return suspended
                }
            } else {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Rows are mapped to their media ids, and only ids absent from keepIds are deleted, so
            // an empty keep set removes every row.
            val mediaIds = (result as Iterable<*>).asSequence().map(IndexLambda(0))
            val filter = FilterLambda(0, ids)
            // Chunks of 900 keep each statement below SQLite's host parameter limit; 2000 stale
            // ids run as deletes of 900, 900 and 200, and no stale ids return Unit at once.
            chunks = mediaIds.filterNot(filter).toList().chunked(900).iterator()
            count = 0
        }
        var outcome: Any?
        do {
            val hasNext = chunks.hasNext()
            outcome = Unit
            if (!hasNext) {
                return outcome
            }
            val chunk = chunks.next() as List<*>
            // The keep set is no longer needed, while the iterator is saved so a resume at label 2
            // continues with the next chunk instead of restarting.
            state.keepIds = null
            state.iterator = chunks
            state.count = count
            state.label = 2
            val builder = StringBuilder()
            builder.append("DELETE FROM ai_media_index WHERE mediaId IN (")
            // Room's helper appends one question mark per id, separated by commas, matching the
            // chunk bound by the write block.
            appendPlaceholders(builder, chunk.size)
            val sql = builder.append(")").toString()
            // Each chunk runs in its own write transaction, so if a later chunk fails, earlier
            // chunks stay deleted.
            val deleted = DBUtil.performSuspending(dao.database, false, true, WriteLambda(1, sql, chunk), state)
            // A suspended delete ends the loop and returns the marker; the continuation later
            // re-enters at label 2.
            if (deleted === suspended) {
                outcome = deleted
            }
        } while (outcome !== suspended)
        return suspended
    }

    fun resolveValue(expectedType: TypeRef, value: AnnotationArgValue, nameResolver: StringTable): ConstValue {
        // The unsigned flag applies only to byte, short, int and long; an unsigned byte with
        // intValue 255 is stored as the byte -1 wrapped in UnsignedConst.
        val booleanValue: Boolean = ProtoFlags.IS_UNSIGNED.get(value.flags)
        return when (value.type) {
            ArgValueType.BYTE -> {
                val b = value.intValue.toInt().toByte()
                if (booleanValue) UnsignedConst(b) else ByteConst(b)
            }
            ArgValueType.CHAR -> {
                // Characters are stored as their integer code and narrowed back to a Char.
                val character = value.intValue.toInt().toChar()
                CharConst(character)
            }
            ArgValueType.SHORT -> {
                val s1 = value.intValue.toInt().toShort()
                if (booleanValue) UnsignedConst(s1) else ShortConst(s1)
            }
            ArgValueType.INT -> {
                val i = value.intValue.toInt()
                if (booleanValue) UnsignedConst(i) else IntConst(i)
            }
            ArgValueType.LONG -> {
                val n = value.intValue
                if (booleanValue) UnsignedConst(n) else LongConst(n)
            }
            ArgValueType.FLOAT -> PrimitiveConst(value.floatValue)
            ArgValueType.DOUBLE -> PrimitiveConst(value.doubleValue)
            // Booleans are stored as integers, and any nonzero value counts as true.
            ArgValueType.BOOLEAN -> PrimitiveConst(value.intValue != 0L)
            // Strings are stored as indexes into the string table and looked up through the
            // resolver.
            ArgValueType.STRING -> StringConst(nameResolver.getString(value.stringValue))
            // Class literals keep their array dimension count, so a class reference and an array
            // of that class stay distinct.
            ArgValueType.CLASS -> ClassConst(ClassIds.get(nameResolver, value.classId), value.dimensionCount)
            ArgValueType.ENUM -> EnumConst(
                ClassIds.get(nameResolver, value.classId),
                Name.guessByFirstCharacter(nameResolver.getString(value.enumValueId))
            )
            // Nested annotations recurse through deserializeAnnotation on this same instance,
            // which needs the module scope in first.
            ArgValueType.ANNOTATION -> AnnotationConst(deserializeAnnotation(value.annotation, nameResolver) as Any)
            ArgValueType.ARRAY -> {
                val elements = value.elements
                val list = ArrayList<Any?>(elements.collectionSizeOrDefault(10))
                for (element in elements as Iterable<AnnotationArgValue>) {
                    // Elements are resolved against the Any type because the element type is not
                    // known here; matchesExpectedType checks each element against the real element
                    // type afterwards.
                    val anyType = (first as ModuleScope).builtIns().anyType()
                    list.add(resolveValue(anyType, element, nameResolver))
                }
                ArrayConst(list, expectedType)
            }
            else -> {
                // Reached for argument kinds this method does not handle; the message names both
                // the actual kind and the expected type.
                throw IllegalStateException(
                    "Unsupported annotation argument type: ${value.type} (expected $expectedType)"
                )
            }
        }
    }

    fun unblock() {
        // Shares the monitor on this with block, so the counter check and the increment or
        // decrement cannot interleave; calling unblock more often than block throws.
        synchronized(this) {
            (first as AtomicInteger).decrementAndGet()
            if ((first as AtomicInteger).get() < 0) {
                throw IllegalStateException("Unbalanced call to unblock() detected.")
            }
        }
    }

    fun updateSettings(transform: (Any?) -> Any?, continuation: Continuation<Any?>): Any? {
        // Uses the Context kept by the default constructor and reopens the same settings store
        // through the same delegate as the constructor's flow.
        val context = first as Context
        val store = SettingsStore.delegate.getValue(context, SettingsStore.properties[0]) as DataStore<Preferences>
        val edit = SettingsLoadContinuation(transform, null)
        // DataStore runs updates one at a time, so the transform sees the latest stored
        // preferences; the caller's continuation is passed straight through, and Unit is returned
        // only when the update finished without suspending.
        val outcome = store.updateData(FlagUpdateLambda(edit, null, 1), continuation)
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        return Unit
    }

    fun updateText(mediaId: Long, text: String, continuation: Continuation<Any?>): Any? {
        var id = mediaId
        // Same resume check as deleteMissing: a set sign bit means this frame is being resumed and
        // the bit is cleared before use.
        val state = if (continuation is UpdateTextContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            UpdateTextContinuation(this, continuation)
        }
        var result = state.result
        val suspended = COROUTINE_SUSPENDED
        val newText: String
        // Label 1 resumes after the row read with id and text restored from the state, and label 2
        // resumes after save and just returns Unit.
        if (state.label != 0) {
            if (state.label != 1) {
                if (state.label == 2) {
                    if (result is Result.Failure) throw result.exception
                    return Unit
                }
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            id = state.mediaId
            newText = state.text as String
            if (result is Result.Failure) throw result.exception
        } else {
            if (result is Result.Failure) throw result.exception
            val dao = first as AiMediaDao
            newText = text
            // Text and id are saved before the read suspends, because the parameters are not
            // available on resume.
            state.text = text
            state.mediaId = id
            state.label = 1
            // Reads the single row for this media id in a read-only call; the result may be null
            // when the item was never indexed.
            result = DBUtil.performSuspending(dao.database, true, false, ReadLambda(id, 0), state)
            if (result === suspended) {
                return suspended
            }
        }
        // A missing row yields a brand-new entry built from the new text alone, with its embedding
        // computed from that text.
        val row = result as AiMediaRow?
        val entry = if (row != null) toEntry(row) else null
        val updated: AiMediaIndex
        if (entry == null) {
            val empty = emptyList<Any?>()
            updated = AiMediaIndex(id, null, newText, TextEmbedder.embed(newText), empty, newText, empty, null, 1538)
        } else {
            val ocrText = entry.ocrText
            val blank = ocrText.isBlank()
            val searchText = entry.semanticText
            // The stored search text is combined with the OCR text when the OCR text is not blank,
            // then followed by the new text; search text beach dog, OCR SALE and text holiday give
            // beach dog SALE holiday.
            val parts = listOf(if (!blank) searchText + " " + ocrText else searchText, newText)
            val nonBlank = ArrayList<Any?>()
            for (part in parts) {
                // Blank parts are dropped so no extra spaces appear; with blank OCR and blank new
                // text, only the search text remains.
                if (!(part as String).isBlank()) {
                    nonBlank.add(part)
                }
            }
            val joined = nonBlank.joinToString(" ")
            // The embedding is recomputed from the joined text, so semantic search reflects the
            // edit at once.
            updated = AiMediaIndex.copy(entry, joined, TextEmbedder.embed(joined), newText, null, 1971)
        }
        // Text is cleared before saving because it is no longer needed, and label 2 makes the
        // resume after save return Unit.
        state.text = null
        state.mediaId = id
        state.label = 2
        // save may suspend; then the marker is returned and the caller resumes this frame at label
        // 2.
        if (save(updated, state) === suspended) {
            return suspended
        }
        return Unit
    }

    fun applyEntries(entries: ArrayList<*>) {
        // Only entries of kind 1 are used, and each one replaces second, so the last kind-1 entry
        // wins; with none, second keeps its old value.
        for (i in 0 until entries.size) {
            if ((entries[i] as ParsedEntry).kind == 1) {
                val entry = entries[i] as ParsedEntry
                var wrapper: EntryWrapper? = null
                try {
                    // A malformed entry makes second null rather than propagating the format
                    // exception.
                    wrapper = EntryWrapper(entry)
                } catch (e: EntryFormatException) {
                }
                this.second = wrapper
            }
        }
    }

    // Stores trimmed, non-blank tags without a leading '#', deduplicated case-insensitively.
    fun updateTags(mediaId: Long, tags: List<*>, continuation: Continuation<Any?>): Any? {
        var id = mediaId
        // Same resume check as the other index methods; the cleaned tag list is what survives a
        // suspension, not the raw input.
        val state = if (continuation is UpdateTagsContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            UpdateTagsContinuation(this, continuation)
        }
        var result = state.result
        val suspended = COROUTINE_SUSPENDED
        val cleaned: ArrayList<Any?>
        if (state.label != 0) {
            if (state.label != 1) {
                if (state.label == 2) {
                    if (result is Result.Failure) throw result.exception
                    return Unit
                }
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            id = state.mediaId
            cleaned = state.tags as ArrayList<Any?>
            if (result is Result.Failure) throw result.exception
        } else {
            if (result is Result.Failure) throw result.exception
            val trimmed = ArrayList<Any?>(tags.collectionSizeOrDefault(10))
            val iterator = tags.iterator()
            while (iterator.hasNext()) {
                // Trims first, then strips every leading '#', so "##beach" becomes beach, while "#
                // x" becomes " x" because trimming is not repeated.
                trimmed.add((iterator.next() as String).trim().trimStart('#'))
            }
            val nonBlank = ArrayList<Any?>()
            for (tag in trimmed) {
                if (!(tag as String).isBlank()) {
                    nonBlank.add(tag)
                }
            }
            val seen = HashSet<String>()
            cleaned = ArrayList()
            for (tag in nonBlank) {
                // Deduplicates by lowercase in Locale.ROOT so the result does not depend on the
                // device locale; the first spelling is kept, so #Beach, " beach ", "" and Dog give
                // Beach and Dog.
                val lowerCase = (tag as String).lowercase(Locale.ROOT)
                if (seen.add(lowerCase)) {
                    cleaned.add(tag)
                }
            }
            val dao = first as AiMediaDao
            // Cleaned tags are saved before the read suspends so the resume at label 1 can restore
            // them.
            state.tags = cleaned
            state.mediaId = id
            state.label = 1
            result = DBUtil.performSuspending(dao.database, true, false, ReadLambda(id, 0), state)
            if (result === suspended) {
                return suspended
            }
        }
        val row = result as AiMediaRow?
        val entry = if (row != null) toEntry(row) else null
        // Without an existing row, a new entry is built whose search text and embedding come from
        // the tags joined with spaces.
        val updated = if (entry == null) {
            AiMediaIndex(
                id, null, cleaned.joinToString(" "),
                TextEmbedder.embed(cleaned.joinToString(" ")),
                emptyList<Any?>(), null, emptyList<Any?>(), cleaned, 66
            )
        } else {
            // An existing entry is copied with the cleaned tags passed in, without recomputing its
            // embedding.
            AiMediaIndex.copy(entry, null, null, null, cleaned, 511)
        }
        // Tags are cleared before saving, and label 2 makes the resume after save return Unit.
        state.tags = null
        state.mediaId = id
        state.label = 2
        if (save(updated, state) === suspended) {
            return suspended
        }
        return Unit
    }

    fun save(entry: AiMediaIndex, continuation: Continuation<Any?>): Any? {
        // Writes the entry as a row, mirroring toEntry: JSON arrays for the lists, JSON objects
        // for the scores and little-endian floats for the embedding.
        val dao = first as AiMediaDao
        val mediaId = entry.mediaId
        val mediaKey = entry.signature
        val searchText = entry.semanticText
        val embedding = entry.semanticEmbedding
        // Four bytes per float in little-endian order, the layout toEntry reads back; 512 floats
        // take 2048 bytes.
        val buffer = ByteBuffer.allocate(embedding.size * 4).order(ByteOrder.LITTLE_ENDIAN)
        for (value in embedding) {
            buffer.putFloat(value)
        }
        val bytes = buffer.array()
        // The entry's objectLabels fill the labelsJson column and personLabels fill
        // objectLabelsJson; the score lists map the same way just below.
        val labelsJson = JSONArray(entry.objectLabels).toString()
        val objectLabelsJson = JSONArray(entry.personLabels).toString()
        val ocrText = entry.ocrText
        val labelScoresJson = serializeLabelScores(entry.objectDetections)
        val objectScoresJson = serializeLabelScores(entry.personDetections)
        val tagsJson = JSONArray(entry.userTags).toString()
        // The entry's userTagsEdited value is stored in the row's indexed column.
        val indexed = entry.userTagsEdited
        val row = AiMediaRow(mediaId, mediaKey, searchText, bytes, labelsJson, objectLabelsJson, ocrText, labelScoresJson, objectScoresJson, tagsJson, indexed)
        // Runs as a write in a transaction; the block's own result is discarded, and only the
        // suspension marker or Unit is returned.
        var outcome = DBUtil.performSuspending(dao.database, false, true, WriteLambda(0, dao, row), continuation)
        val done = Unit
        val suspended = COROUTINE_SUSPENDED
        if (outcome !== suspended) {
            outcome = done
        }
        if (outcome === suspended) {
            return outcome
        }
        return done
    }

    /**
     * The cast needs a non-null value, so this must only be called after handleEmoji has created
     * the spannable.
     */
    override fun result(): Any? = first as EmojiSpannable

    override fun loadCallableAnnotations(container: OwnerContainer, proto: ProtoMessage, kind: Int): List<*>? {
        // Every callable kind except 0 is accepted; kind 0 throws before any proto is read.
        val extensions = first as AnnotationExtensions
        if (kind == 0) {
            throw NullPointerException()
        }
        var annotations: Iterable<*>?
        if (proto is ConstructorProto) {
            annotations = proto.getExtension(extensions.constructorAnnotation) as List<*>?
        } else if (proto is FunctionProto) {
            annotations = proto.getExtension(extensions.functionAnnotation) as List<*>?
        } else {
            if (proto !is PropertyProto) {
                error("Unknown message: $proto")
                return null
            }
            // For property protos, ordinal 1 reads the property's own annotations, 2 the getter's,
            // 3 the setter's, and anything else is an error.
            val ordinal = EnumOrdinals.ordinal(kind)
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        error("Unsupported callable kind with property proto")
                        return null
                    }
                    annotations = proto.getExtension(extensions.propertySetterAnnotation) as List<*>?
                } else {
                    annotations = proto.getExtension(extensions.propertyGetterAnnotation) as List<*>?
                }
            } else {
                annotations = proto.getExtension(extensions.propertyAnnotation) as List<*>?
            }
        }
        // An absent extension counts as no annotations, giving an empty list rather than null.
        if (annotations == null) {
            annotations = emptyList<Any?>()
        }
        val list = ArrayList<Any?>(annotations.collectionSizeOrDefault(10))
        for (annotation in annotations as Iterable<AnnotationProto>) {
            // Each annotation is decoded by the nested deserializer in second, using the
            // container's string table.
            list.add((second as AiIndexRepository).deserializeAnnotation(annotation, container.nameResolver))
        }
        return list
    }

    // A process lock failure is reported as an open failure; other errors pass through.
    override fun open(fileName: String): SQLiteConnection {
        var path = fileName
        val manager = second as ConnectionManager
        // The in-memory name is passed through unchanged; any other name is resolved to an
        // absolute path in the app's database directory.
        if (path != ":memory:") {
            path = manager.config.context.getDatabasePath(path).absolutePath
        }
        // A process-wide file lock is requested only while the manager has neither finished nor
        // started configuration and the path is a real file, so only opens before setup completes
        // take it.
        val fileLock = FileLock(path, !manager.configured && !manager.configuring && path != ":memory:")
        val threadLock = fileLock.threadLock
        // The thread lock is held for the whole open, including first-time configuration, so two
        // threads cannot configure the same database at once.
        threadLock.lock()
        try {
            val processLock = fileLock.processLock
            if (processLock != null) {
                try {
                    // A failure to take the process lock usually means the path is unusable, so it
                    // is rethrown with a message about the database name.
                    processLock.lock()
                } catch (e: Throwable) {
                    throw IllegalStateException(
                        "Unable to open database '" + path +
                            "'. Was a proper path / name used in Room's database builder?", e
                    )
                }
            }
            try {
                // Opening while configuration is already running on this path means the database
                // was used from within its own setup, which is rejected.
                if (manager.configuring) {
                    throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                }
                val connection = (first as SQLiteDriver).open(path)
                // Only the first connection runs full configuration; the configuring flag is reset
                // in finally so a failed setup does not leave it set.
                if (!manager.configured) {
                    try {
                        manager.configuring = true
                        ConnectionManager.configureConnection(manager, connection)
                    } finally {
                        manager.configuring = false
                    }
                } else {
                    if (manager.config.journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
                        connection.execSQL("PRAGMA synchronous = NORMAL")
                    } else {
                        connection.execSQL("PRAGMA synchronous = FULL")
                    }
                    ConnectionManager.applyPragmas(connection)
                    manager.hooks.onOpen(connection)
                }
                return connection
            } finally {
                // The process lock is dropped right after the open by closing its channel, which
                // releases its lock, and the reference is cleared even if closing throws.
                if (processLock != null) {
                    val channel = processLock.channel as FileChannel?
                    if (channel != null) {
                        try {
                            channel.close()
                        } finally {
                            processLock.channel = null
                        }
                    }
                }
            }
        } finally {
            // The thread lock is released on every path, including failures during locking,
            // opening or configuration.
            threadLock.unlock()
        }
    }

    /**
     * This loader provides no annotation default values, so every such lookup yields null.
     */
    override fun loadAnnotationDefaultValue(container: OwnerContainer, proto: PropertyProto, expectedType: TypeRef): Any? = null

    /**
     * Backing field annotations are not read; each call returns a new empty list.
     */
    override fun loadBackingFieldAnnotations(container: OwnerContainer, proto: PropertyProto): List<*> =
        ArrayList<Any?>(emptyList<Any?>().collectionSizeOrDefault(10))

    /**
     * Validates the callable kind like the other loaders but never reads receiver annotations, so
     * a valid request always gets an empty list.
     */
    override fun loadExtensionReceiverAnnotations(container: OwnerContainer, proto: ProtoMessage, kind: Int): List<*>? {
        if (kind == 0) {
            throw NullPointerException()
        }
        if (proto !is FunctionProto) {
            if (proto !is PropertyProto) {
                error("Unknown message: $proto")
                return null
            }
            val ordinal = EnumOrdinals.ordinal(kind)
            // Property protos accept only ordinals 1 to 3; other kinds throw with a name chosen by
            // the raw kind value.
            if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                throw IllegalStateException(
                    "Unsupported callable kind with property proto for receiver annotations: " +
                        when (kind) {
                            1 -> "FUNCTION"
                            2 -> "PROPERTY"
                            3 -> "PROPERTY_GETTER"
                            4 -> "PROPERTY_SETTER"
                            else -> "null"
                        }
                )
            }
        }
        return ArrayList<Any?>(emptyList<Any?>().collectionSizeOrDefault(10))
    }

    /**
     * Delegate field annotations are not read; each call returns a new empty list.
     */
    override fun loadDelegateFieldAnnotations(container: OwnerContainer, proto: PropertyProto): List<*> =
        ArrayList<Any?>(emptyList<Any?>().collectionSizeOrDefault(10))

    /**
     * Each call creates a new upstream source and wraps it with the context, so data sources are
     * never shared.
     */
    override fun createDataSource(): DataSourceHandle =
        ContextualDataSource(first as Context, (second as UpstreamSourceFactory).createSource())

    override fun loadTypeAnnotations(proto: TypeProto, nameResolver: StringTable): ArrayList<Any?> {
        // Type annotations come from the type proto's extension; the resolver is passed in because
        // types carry no container.
        var annotations: Iterable<*>? = proto.getExtension((first as AnnotationExtensions).typeAnnotation) as List<*>?
        if (annotations == null) {
            annotations = emptyList<Any?>()
        }
        val list = ArrayList<Any?>(annotations.collectionSizeOrDefault(10))
        for (annotation in annotations as Iterable<AnnotationProto>) {
            list.add((second as AiIndexRepository).deserializeAnnotation(annotation, nameResolver))
        }
        return list
    }

    override fun handleEmoji(sequence: CharSequence, start: Int, end: Int, glyph: EmojiGlyph): Boolean {
        // A glyph with flag bit 4 set is left untouched, but true is still returned so processing
        // continues with later glyphs.
        if ((glyph.flags and 4) > 0) {
            return true
        }
        if (first == null) {
            // The first replaced glyph creates the spannable; a Spannable input is used directly,
            // so its spans are added to the caller's own object, while other text is copied first.
            first = EmojiSpannable(if (sequence is Spannable) sequence else SpannableString(sequence))
        }
        val span = EmojiGlyphSpan(glyph)
        (first as EmojiSpannable).setSpan(span, start, end, 33)
        return true
    }

    override fun loadClassAnnotations(container: ClassContainer): ArrayList<Any?> {
        // Class annotations come from the class proto's extension and use that container's string
        // table.
        var annotations: Iterable<*>? = container.classProto.getExtension((first as AnnotationExtensions).classAnnotation) as List<*>?
        if (annotations == null) {
            annotations = emptyList<Any?>()
        }
        val list = ArrayList<Any?>(annotations.collectionSizeOrDefault(10))
        for (annotation in annotations as Iterable<AnnotationProto>) {
            list.add((second as AiIndexRepository).deserializeAnnotation(annotation, container.nameResolver))
        }
        return list
    }

    override fun loadPropertyConstant(container: OwnerContainer, proto: PropertyProto, expectedType: TypeRef): Any? {
        // A property without a compile-time value extension has no constant, so null is returned.
        val value = ProtoExtensions.getExtensionOrNull(proto, (first as AnnotationExtensions).compileTimeValue) as AnnotationArgValue?
            ?: return null
        // The stored value is resolved against the property's expected type by the nested
        // deserializer.
        return (second as AiIndexRepository).resolveValue(expectedType, value, container.nameResolver)
    }

    override fun loadTypeParameterAnnotations(proto: TypeParameterProto, nameResolver: StringTable): ArrayList<Any?> {
        // Type parameter annotations come from that proto's extension and use the given resolver.
        var annotations: Iterable<*>? = proto.getExtension((first as AnnotationExtensions).typeParameterAnnotation) as List<*>?
        if (annotations == null) {
            annotations = emptyList<Any?>()
        }
        val list = ArrayList<Any?>(annotations.collectionSizeOrDefault(10))
        for (annotation in annotations as Iterable<AnnotationProto>) {
            list.add((second as AiIndexRepository).deserializeAnnotation(annotation, nameResolver))
        }
        return list
    }

    override fun loadEnumEntryAnnotations(container: OwnerContainer, proto: EnumEntryProto): List<*> {
        // Enum entry annotations come from the entry's extension and use the container's string
        // table.
        var annotations: Iterable<*>? = proto.getExtension((first as AnnotationExtensions).enumEntryAnnotation) as List<*>?
        if (annotations == null) {
            annotations = emptyList<Any?>()
        }
        val list = ArrayList<Any?>(annotations.collectionSizeOrDefault(10))
        for (annotation in annotations as Iterable<AnnotationProto>) {
            list.add((second as AiIndexRepository).deserializeAnnotation(annotation, container.nameResolver))
        }
        return list
    }

    override fun loadValueParameterAnnotations(container: OwnerContainer, callable: ProtoMessage, kind: Int, index: Int, proto: ValueParameterProto): List<*> {
        // Like the other callable loaders, kind 0 is rejected; the callable and index are not
        // used, only the parameter's own extension is read.
        if (kind == 0) {
            throw NullPointerException()
        }
        var annotations: Iterable<*>? = proto.getExtension((first as AnnotationExtensions).parameterAnnotation) as List<*>?
        if (annotations == null) {
            annotations = emptyList<Any?>()
        }
        val list = ArrayList<Any?>(annotations.collectionSizeOrDefault(10))
        for (annotation in annotations as Iterable<AnnotationProto>) {
            list.add((second as AiIndexRepository).deserializeAnnotation(annotation, container.nameResolver))
        }
        return list
    }

    fun register(item: TrackedItem, both: Boolean) {
        val secondary = second as ItemRegistry
        val primary = first as ItemRegistry
        // With both set, the item goes into both registries; otherwise it goes only into the
        // secondary one, and only when the primary does not already hold it.
        if (both) {
            primary.add(item)
            secondary.add(item)
            return
        }
        if (!(primary.items as ItemSet).contains(item)) {
            secondary.add(item)
        }
    }

    fun applyCommands(commands: List<*>): EditorValue {
        var keptSelection: SelectionRange? = null
        var command: TextEditCommand? = null
        try {
            // Commands run in order against the buffer in second; if one throws, the commands
            // before it have already changed the buffer.
            val size = commands.size
            command = null
            for (i in 0 until size) {
                command = commands[i] as TextEditCommand
                command.applyTo(second as TextEditBuffer)
            }
        } catch (e: Exception) {
            // The failure message records buffer length, composition and selection, then lists
            // every command, with the formatter given the failing command so it can be marked.
            val builder = StringBuilder()
            val length = ((second as TextEditBuffer).text as PartialBuffer).length()
            val composition = (second as TextEditBuffer).composition().toString()
            val buffer = second as TextEditBuffer
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
                    ", selection=" + SelectionRange.format(TextRanges.pack(buffer.selectionStart, buffer.selectionEnd)) + "):"
            )
            builder.append('\n')
            commands.joinTo(builder, "\n", transform = CommandFormatter(command, this))
            throw RuntimeException(builder.toString(), e)
        }
        val buffer = second as TextEditBuffer
        // The new value is a snapshot of the buffer text after the batch, not a live view of it.
        val text = StyledText((buffer.text as PartialBuffer).toString(), null, 6)
        val current = second as TextEditBuffer
        val packed = TextRanges.pack(current.selectionStart, current.selectionEnd)
        val selection = SelectionRange(packed)
        // A reversed previous selection keeps its orientation.
        if (!SelectionRange.isReversed((first as EditorValue).selection)) {
            keptSelection = selection
        }
        // A forward previous selection keeps the new range as is; a reversed one swaps the new
        // range's ends, so a buffer range from 2 to 5 becomes 5 to 2.
        val range = if (keptSelection != null) keptSelection.packed else TextRanges.pack(SelectionRange.endOf(packed), SelectionRange.startOf(packed))
        val composition = (second as TextEditBuffer).composition()
        val value = EditorValue(text, range, composition)
        // Stored as the previous value so the next batch compares its orientation against this
        // result.
        first = value
        return value
    }

    fun block(): Boolean {
        synchronized(this) {
            // Counts only while the flag in second is false; the return value tells the caller
            // whether a matching unblock is owed.
            if (!(second as AtomicBoolean).get()) {
                (first as AtomicInteger).incrementAndGet()
                return true
            }
        }
        return false
    }

    fun isRegistered(item: TrackedItem, primaryOnly: Boolean): Boolean {
        val contains = ((first as ItemRegistry).items as ItemSet).contains(item)
        // primaryOnly checks just the primary registry; otherwise an item in either registry
        // counts.
        if (primaryOnly) {
            return contains
        }
        return contains || ((second as ItemRegistry).items as ItemSet).contains(item)
    }

    fun createRenderers(
        handler: Handler,
        videoListener: RendererListener,
        audioListener: RendererListener,
        textOutput: RendererListener,
        metadataOutput: RendererListener
    ): Array<RendererBase> {
        // Builds, in order, a video, audio and subtitle renderer, four metadata renderers, a
        // motion renderer and a picture renderer, nine in all.
        val renderers = ArrayList<RendererBase>()
        val context = first as Context
        val videoBuilder = VideoRendererBuilder(context)
        val codecFactory = second as CodecFactory
        videoBuilder.codecFactory = codecFactory
        // Video joining is allowed up to 5000 ms and 50 dropped frames are reported together; both
        // values go straight into the builder.
        videoBuilder.joiningTimeMs = 5000L
        videoBuilder.handler = handler
        videoBuilder.listener = videoListener
        videoBuilder.maxDroppedFrames = 50
        val built = videoBuilder.built
        // A builder may only be built once, and a handler and listener must be given together or
        // not at all.
        check(!built)
        val builderHandler = videoBuilder.handler
        check(builderHandler == null && videoBuilder.listener == null || builderHandler != null && videoBuilder.listener != null)
        videoBuilder.built = true
        renderers.add(VideoRenderer(videoBuilder))
        val sinkBuilder = AudioSinkBuilder(context)
        check(!sinkBuilder.built)
        sinkBuilder.built = true
        // Without a processor chain, an empty one is used, so audio passes through no processing
        // stages.
        if (sinkBuilder.processorChain == null) {
            sinkBuilder.processorChain = ProcessorChain(arrayOf<AudioStage>())
        }
        val capabilitiesSource = sinkBuilder.capabilitiesSource
        val offloadProvider = sinkBuilder.offloadSupportProvider
        // Without a capabilities source, missing providers get defaults, including a mode-18
        // instance of this class for offload queries.
        if (capabilitiesSource == null) {
            if (offloadProvider == null) {
                sinkBuilder.offloadSupportProvider = AiIndexRepository(context, 18)
            }
            if (sinkBuilder.bufferSizeProvider == null) {
                sinkBuilder.bufferSizeProvider = BufferSizeDefaults.DEFAULT
            }
            val capabilitiesBuilder = CapabilitiesBuilder(context)
            // The builder's fallback capabilities are used only when no context is available.
            val fallback = if (context != null) null else sinkBuilder.fallbackCapabilities
            val builderContext = capabilitiesBuilder.context
            if (builderContext == null) {
                capabilitiesBuilder.capabilities = fallback
            }
            capabilitiesBuilder.offloadSupportProvider = sinkBuilder.offloadSupportProvider
            val provider = capabilitiesBuilder.offloadSupportProvider
            capabilitiesBuilder.bufferSizeProvider = sinkBuilder.bufferSizeProvider
            if (provider == null) {
                // Filled in only when the sink builder had no offload provider either, again using
                // a mode-18 instance.
                capabilitiesBuilder.offloadSupportProvider = AiIndexRepository(builderContext, 18)
            }
            sinkBuilder.capabilitiesSource = SinkConfig(capabilitiesBuilder)
        } else {
            // A caller-supplied capabilities source may not be combined with a custom offload or
            // buffer size provider.
            check(offloadProvider == null)
            check(sinkBuilder.bufferSizeProvider == null)
        }
        val audioSink = ConfiguredAudioSink(sinkBuilder)
        val rendererContext = first as Context
        renderers.add(AudioRenderer(rendererContext, codecFactory, handler, audioListener, audioSink))
        val looper = handler.looper
        renderers.add(SubtitleRenderer(textOutput, looper))
        val metadataLooper = handler.looper
        // The four metadata renderers share the handler's looper and output.
        for (i in 0 until 4) {
            renderers.add(MetaRenderer(metadataOutput, metadataLooper))
        }
        renderers.add(MotionRenderer())
        // The picture renderer gets its own codec factory instead of the one held in second.
        renderers.add(PictureRenderer(CodecFactory(context, 0)))
        return renderers.toTypedArray()
    }

    fun deserializeAnnotation(proto: AnnotationProto, nameResolver: StringTable): AnnotationInstance {
        // An unresolved class still yields an annotation of whatever descriptor the lookup
        // returns, but with no arguments.
        val classId = ClassIds.get(nameResolver, proto.id)
        val descriptor = ClassLookup.findClass(first as ModuleScope, classId, second as MissingClasses)
        val arguments: Map<*, *>
        // Arguments are decoded only when there are some, the class is not an error type and it
        // passes the kind check; otherwise the annotation has no arguments.
        if (proto.arguments.size != 0 && !ErrorTypes.isError(descriptor) && ClassKinds.matches(descriptor, 5)) {
            val constructors = descriptor.constructors()
            // Exactly one constructor is required; none or several leave the arguments empty.
            val constructor = (constructors as Iterable<*>).singleOrNull() as ConstructorRef?
            if (constructor != null) {
                val parameters = constructor.valueParameters()
                val capacity = mapCapacity(parameters.collectionSizeOrDefault(10))
                // Parameters are indexed by name, with a capacity of at least 16, so arguments can
                // be matched to them regardless of order.
                val byName = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
                for (parameter in parameters) {
                    byName.put((parameter as ParameterRef).name, parameter)
                }
                val resolved = ArrayList<Any?>()
                for (argument in proto.arguments as Iterable<ArgumentProto>) {
                    val parameter = byName.get(Name.guessByFirstCharacter(nameResolver.getString(argument.nameId))) as ParameterRef?
                    var pair: Any? = null
                    // Arguments whose name matches no parameter are dropped without an error.
                    if (parameter != null) {
                        val name = Name.guessByFirstCharacter(nameResolver.getString(argument.nameId))
                        val type = parameter.type
                        val argValue = argument.value
                        val constValue = resolveValue(type, argValue, nameResolver)
                        var checked: Any? = null
                        if (matchesExpectedType(constValue, type, argValue)) {
                            checked = constValue
                        }
                        // A value of the wrong type is kept as an error constant naming both
                        // types, so the mismatch stays visible instead of being lost.
                        if (checked == null) {
                            checked = ErrorConst("Unexpected argument value: actual type " + argValue.type + " != expected type " + type)
                        }
                        pair = Pair(name, checked)
                    }
                    if (pair != null) {
                        resolved.add(pair)
                    }
                }
                // toMap keeps the last value when two arguments share a name.
                arguments = (resolved as List<Pair<Any?, Any?>>).toMap()
            } else {
                arguments = emptyMap<Any?, Any?>()
            }
        } else {
            arguments = emptyMap<Any?, Any?>()
        }
        return AnnotationInstance(descriptor.defaultType(), arguments, SourceElements.NONE)
    }

    fun matchesExpectedType(constValue: ConstValue, expectedType: TypeRef, value: AnnotationArgValue): Boolean {
        val module = first as ModuleScope
        when (value.type) {
            // Class literals match when the expected type has no class descriptor or is the
            // built-in class-reference type.
            ArgValueType.CLASS -> {
                val descriptor = expectedType.constructorRef().declaration() as? ClassDescriptorRef
                if (descriptor == null) {
                    return true
                }
                if (BuiltInTypes.isClass(descriptor, BuiltInNames.CLASS_REFERENCE)) {
                    return true
                }
                return false
            }
            ArgValueType.ARRAY -> {
                if (constValue is ArrayConstBase) {
                    val items = constValue.value
                    // Arrays must have as many resolved items as serialized elements, and each
                    // item is checked recursively against the array's element type.
                    if ((items as List<*>).size == value.elements.size) {
                        val elementType = module.builtIns().arrayElementType(expectedType)
                        val collection = items as Collection<*>
                        for (index in 0..collection.size - 1) {
                            val item = items[index] as ConstValue
                            val element = value.elements[index] as AnnotationArgValue
                            if (!matchesExpectedType(item, elementType, element)) {
                                return false
                            }
                        }
                        return true
                    }
                }
                // Reached when the resolved value is not an array constant or the counts differ;
                // error throws before the return.
                error("Deserialized ArrayValue should have the same number of elements as the original array value: $constValue")
                return false
            }
            else -> {
                // All other kinds compare the constant's type in this module with the expected
                // type.
                return TypeEquality.same(constValue.typeIn(module), expectedType)
            }
        }
    }

    fun getOffloadSupport(format: TrackFormat, attributes: AudioAttrs): OffloadSupport {
        val sampleRate = format.sampleRate
        val sdk = Build.VERSION.SDK_INT
        // Offload needs API 29 or higher and a known sample rate; a sample rate of -1 counts as
        // unknown and is unsupported.
        if (sdk >= 29 && sampleRate != -1) {
            val context = first as Context?
            val cached = second as Boolean?
            val variableRate: Boolean
            // Variable-rate support is asked of the AudioManager once and cached in second; a null
            // context caches false.
            if (cached != null) {
                variableRate = cached
            } else {
                if (context != null) {
                    val parameters = AudioManagers.get(context).getParameters("offloadVariableRateSupported")
                    second = parameters != null && parameters == "offloadVariableRateSupported=1"
                } else {
                    second = false
                }
                variableRate = second as Boolean
            }
            val mimeType = format.sampleMimeType
            val encoding = MimeTypeUtils.getEncoding(mimeType, format.codecs)
            // The format must map to an encoding this SDK level can play, and the channel count
            // must map to a channel mask.
            if (encoding != 0 && sdk >= AudioUtils.minApiForEncoding(encoding)) {
                val channelMask = AudioUtils.channelMaskFor(format.channelCount)
                if (channelMask == 0) {
                    return OffloadSupport.UNSUPPORTED
                }
                val audioFormat: AudioFormat
                try {
                    // The platform builder rejects unsupported combinations with an exception,
                    // which is reported as no offload.
                    audioFormat = AudioFormat.Builder().setSampleRate(sampleRate).setChannelMask(channelMask).setEncoding(encoding).build()
                } catch (e: IllegalArgumentException) {
                    return OffloadSupport.UNSUPPORTED
                }
                // From API 33 the direct playback result is a bitmask: bit 1 must be set, and
                // gapless requires both low bits, as in the value 3.
                if (sdk >= 33) {
                    val directPlaybackSupport = AudioManager.getDirectPlaybackSupport(audioFormat, attributes.platformAttributes())
                    if ((directPlaybackSupport and 1) == 0) {
                        return OffloadSupport.UNSUPPORTED
                    }
                    val gapless = (directPlaybackSupport and 3) == 3
                    return OffloadSupportBuilder().apply { formatSupported = true; gaplessSupported = gapless; variableRateSupported = variableRate }.build()
                }
                // On API 31 and 32, a result of 0 means no offload support.
                if (sdk >= 31) {
                    val playbackOffloadSupport = AudioManager.getPlaybackOffloadSupport(audioFormat, attributes.platformAttributes())
                    if (playbackOffloadSupport == 0) {
                        return OffloadSupport.UNSUPPORTED
                    }
                    val gapless = sdk > 32 && playbackOffloadSupport == 2
                    return OffloadSupportBuilder().apply { formatSupported = true; gaplessSupported = gapless; variableRateSupported = variableRate }.build()
                }
                // API 29 and 30 get only a yes or no answer, so gapless support is never reported
                // there.
                if (!AudioManager.isOffloadedPlaybackSupported(audioFormat, attributes.platformAttributes())) {
                    return OffloadSupport.UNSUPPORTED
                }
                return OffloadSupportBuilder().apply { formatSupported = true; variableRateSupported = variableRate }.build()
            }
            return OffloadSupport.UNSUPPORTED
        }
        return OffloadSupport.UNSUPPORTED
    }

    // A missing extension class disables further attempts.
    fun createExtractor(vararg args: Any?): StreamExtractor? {
        val disabled = second as AtomicBoolean
        var constructor: Constructor<*>? = null
        // Synchronized on the flag so only one thread at a time checks it and tries to load the
        // extension.
        synchronized(disabled) {
            if (!(second as AtomicBoolean).get()) {
                try {
                    // The constructor is looked up on every call while the extension is still
                    // enabled; a missing class sets the flag so later calls stop trying.
                    constructor = (first as ExtensionLoader).loadConstructor()
                } catch (e: ClassNotFoundException) {
                    (second as AtomicBoolean).set(true)
                } catch (e: Exception) {
                    // Any other loading failure is wrapped and propagates instead of disabling the
                    // extension.
                    throw RuntimeException("Error instantiating extension", e)
                }
            }
        }
        // A disabled or missing extension yields null, so callers must handle having no extractor.
        val found = constructor ?: return null
        try {
            // Each call creates a new extractor from the given arguments; construction errors are
            // wrapped as an illegal state.
            return found.newInstance(*args) as StreamExtractor
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }
}
