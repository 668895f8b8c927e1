// Stand-in for Room's StringUtil (androidx.room:room-runtime; not served here).
@file:JvmName("StringUtil")

package androidx.room.util

/** Appends count comma-separated "?" placeholders, e.g. "?,?,?" for 3. */
fun appendPlaceholders(builder: StringBuilder, count: Int) {
    for (i in 0 until count) {
        builder.append("?")
        if (i < count - 1) {
            builder.append(",")
        }
    }
}
