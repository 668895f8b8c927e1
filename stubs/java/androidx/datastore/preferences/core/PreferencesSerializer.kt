// Stand-in for Jetpack DataStore's PreferencesSerializer (androidx.datastore:datastore-preferences-core; not served here).
package androidx.datastore.preferences.core

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import org.json.JSONArray
import org.json.JSONObject

/**
 * Reads and writes a preferences file. The stream holds a JSON object of key -> {"t": type, "v": value}
 * (a format of this stand-in, not the real protobuf one).
 */
object PreferencesSerializer {
    val defaultValue: Preferences
        get() = emptyPreferences()

    /** The preferences in the stream, as a MutablePreferences not yet frozen. */
    fun readFrom(input: InputStream): MutablePreferences {
        val json = JSONObject(input.readBytes().toString(Charsets.UTF_8))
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
                else -> throw IOException("Unknown preference type: $entry")
            }
            prefs.setUnchecked(Preferences.Key<Any>(name), value)
        }
        return prefs
    }

    /** readFrom, under the name the recovered FileContentReader calls it. */
    fun k(input: InputStream): MutablePreferences = readFrom(input)

    fun writeTo(t: Preferences, output: OutputStream) {
        val json = JSONObject()
        for ((key, value) in t.asMap()) {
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
        output.write(json.toString().toByteArray(Charsets.UTF_8))
    }
}
