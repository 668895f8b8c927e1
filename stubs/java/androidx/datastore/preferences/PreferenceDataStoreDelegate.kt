// Stand-in for Jetpack DataStore's preferencesDataStore property delegate and its file-backed store (androidx.datastore:datastore-preferences; not served here).
@file:JvmName("PreferenceDataStoreDelegateKt")

package androidx.datastore.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Like the real delegate: one store per file, stored at filesDir/datastore/<name>.preferences_pb.
 * Every delegate made for the same name (and every context of one app) shares that instance.
 */
fun preferencesDataStore(name: String): ReadOnlyProperty<Context, DataStore<Preferences>> = PreferenceDataStoreSingletonDelegate(name)

internal class PreferenceDataStoreSingletonDelegate(private val name: String) : ReadOnlyProperty<Context, DataStore<Preferences>> {
    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        val file = File(File(thisRef.applicationContext.filesDir, "datastore"), "$name.preferences_pb")
        return FilePreferencesStore.forFile(file)
    }
}

/**
 * Keeps the current value in a StateFlow, so data emits it at once and after every change.
 * Updates run one at a time under a Mutex; a changed value is written to the file before it is
 * published. The file holds a JSON object of key -> {"t": type, "v": value} (a format of this
 * stand-in, not the real protobuf one).
 */
internal class FilePreferencesStore private constructor(private val file: File) : DataStore<Preferences> {

    private val mutex = Mutex()
    private val state = MutableStateFlow<Preferences?>(null)

    private val dataFlow: Flow<Preferences> = flow {
        loaded()
        @Suppress("UNCHECKED_CAST")
        emitAll(state as Flow<Preferences>)
    }

    override fun getData(): Flow<Preferences> = dataFlow

    override suspend fun updateData(transform: Function2<in Preferences, in Continuation<in Preferences>, *>): Preferences =
        mutex.withLock {
            val current = loaded()
            val next = suspendCoroutineUninterceptedOrReturn<Any?> { c -> transform.invoke(current, c) } as Preferences
            val frozen = next.toPreferences()
            if (frozen != current) {
                withContext(Dispatchers.IO) { write(frozen) }
                state.value = frozen
            }
            frozen
        }

    private suspend fun loaded(): Preferences {
        state.value?.let { return it }
        val read = withContext(Dispatchers.IO) { read() }
        // Another reader may have loaded it meanwhile; the first value wins.
        state.compareAndSet(null, read)
        return state.value!!
    }

    private fun read(): Preferences {
        if (!file.exists()) return emptyPreferences()
        val json = JSONObject(file.readText())
        val prefs = MutablePreferences(startFrozen = false)
        for (name in json.keys()) {
            val entry = json.getJSONObject(name)
            val value: Any = when (entry.getString("t")) {
                "b" -> entry.getBoolean("v")
                "i" -> entry.getInt("v")
                "l" -> entry.getLong("v")
                "f" -> entry.getDouble("v").toFloat()
                "d" -> entry.getDouble("v")
                "s" -> entry.getString("v")
                "ss" -> {
                    val array = entry.getJSONArray("v")
                    (0 until array.length()).mapTo(LinkedHashSet()) { array.getString(it) }
                }
                else -> throw IOException("Unknown preference type in $file: $entry")
            }
            prefs.setUnchecked(Preferences.Key<Any>(name), value)
        }
        return prefs.toPreferences()
    }

    private fun write(prefs: Preferences) {
        val json = JSONObject()
        for ((key, value) in prefs.asMap()) {
            val entry = JSONObject()
            when (value) {
                is Boolean -> entry.put("t", "b").put("v", value)
                is Int -> entry.put("t", "i").put("v", value)
                is Long -> entry.put("t", "l").put("v", value)
                is Float -> entry.put("t", "f").put("v", value.toDouble())
                is Double -> entry.put("t", "d").put("v", value)
                is String -> entry.put("t", "s").put("v", value)
                is Set<*> -> entry.put("t", "ss").put("v", JSONArray(value.map { it as String }))
                else -> throw IllegalStateException("PreferencesSerializer does not support type: ${value.javaClass.name}")
            }
            json.put(key.name, entry)
        }
        file.parentFile?.mkdirs()
        // Written to a scratch file and renamed, so a crash never leaves a half-written file.
        val scratch = File(file.path + ".tmp")
        scratch.writeText(json.toString())
        if (!scratch.renameTo(file)) {
            scratch.delete()
            throw IOException("Unable to rename $scratch to $file")
        }
    }

    companion object {
        private val stores = ConcurrentHashMap<String, FilePreferencesStore>()

        fun forFile(file: File): FilePreferencesStore = stores.getOrPut(file.absolutePath) { FilePreferencesStore(file) }
    }
}
