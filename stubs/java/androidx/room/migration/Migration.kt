// Stand-in for Room's Migration (androidx.room:room-runtime 2.7 API; not served here).
package androidx.room.migration

import androidx.sqlite.SQLiteConnection

abstract class Migration(
    @JvmField val startVersion: Int,
    @JvmField val endVersion: Int,
) {
    abstract fun migrate(connection: SQLiteConnection)
}
