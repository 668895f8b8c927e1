// Stand-in for Jetpack DataStore's preferencesDataStore property delegate and its file-backed store (androidx.datastore:datastore-preferences; not served here).
@file:JvmName("PreferenceDataStoreDelegateKt")

package androidx.datastore.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.datastore.preferences.core.Preferences
import java.io.File
import java.io.IOException
import unnamed.FileContentReader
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
 * published. PreferencesSerializer reads and writes the file.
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

    /** Through the first commit's FileContentReader (DataStore's file read scope): a missing file reads as empty. */
    private suspend fun read(): Preferences = FileContentReader(file).use { it.readData() }!!.toPreferences()

    private fun write(prefs: Preferences) {
        file.parentFile?.mkdirs()
        // Written to a scratch file and renamed, so a crash never leaves a half-written file.
        val scratch = File(file.path + ".tmp")
        scratch.outputStream().use { PreferencesSerializer.writeTo(prefs, it) }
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
