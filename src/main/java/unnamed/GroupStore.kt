/*
 * Stores the user's album groups as one JSON string in private SharedPreferences and exposes them
 * both on demand and as a Flow. getGroups parses that string into MediaGroup values, and
 * saveGroups serialises a whole list and replaces what was stored. The changes flow listens for
 * preference changes and re-reads through getGroups, so reading and saving share one key and one
 * format. current is just getGroups, and RecentStore is another name for the same class.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import org.json.JSONArray
import org.json.JSONObject

/**
 * The user's album groups, kept as a JSON array under "groups" in the "gallery_groups"
 * preferences. [changes] emits the stored list at once and after every save.
 */
class GroupStore @JvmOverloads constructor(context: Context, flags: Int = 0) {
    private val prefs: SharedPreferences = context.getSharedPreferences("gallery_groups", Context.MODE_PRIVATE)

    fun getGroups(): List<MediaGroup> {
        // If nothing has been saved yet, this returns an empty list without running the JSON
        // parser.
        val raw = prefs.getString("groups", null) ?: return emptyList()
        return runCatching {
            val array = JSONArray(raw)
            (0 until array.length()).map { index ->
                val item = array.getJSONObject(index)
                // getJSONArray, getLong and getString throw when a key is missing or has the wrong
                // type, so one bad entry fails the whole read; createdAt uses optLong and falls
                // back to 0.
                val members = item.getJSONArray("members")
                // Member ids go through toSet, so duplicates collapse: members [5, 5, 9] become
                // {5, 9}.
                MediaGroup(
                    item.getLong("id"),
                    item.getString("name"),
                    (0 until members.length()).map { members.getLong(it) }.toSet(),
                    item.optLong("createdAt"),
                )
            }
        }.getOrElse {
            // Any parse failure is logged and read as "no groups" instead of being thrown to the
            // caller.
            AppLog.w("Unreadable album groups: ${it.message}")
            emptyList()
        }
    }

    fun saveGroups(groups: List<MediaGroup>) {
        val array = JSONArray()
        for (group in groups) {
            array.put(
                JSONObject()
                    .put("id", group.id)
                    .put("name", group.name)
                    .put("members", JSONArray(group.members.toList()))
                    .put("createdAt", group.createdAt)
            )
        }
        // apply updates the in-memory preferences at once and writes to disk later, so a getGroups
        // call straight after sees the new list. Changing the key also fires the listener in
        // changes.
        prefs.edit().putString("groups", array.toString()).apply()
    }

    fun current(): List<MediaGroup> = getGroups()

    val changes: Flow<List<MediaGroup>> = callbackFlow {
        // A null key, which is reported when the preferences are cleared, also causes a reload;
        // changes to other keys are ignored.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == null || key == "groups") trySend(getGroups())
        }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        // The first emission comes after the listener is registered, so a save that lands between
        // the two steps still triggers a later emission.
        trySend(getGroups())
        // Each collector registers its own listener and removes it when its collection is
        // cancelled.
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}

typealias RecentStore = GroupStore
