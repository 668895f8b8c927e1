// Stand-in for Room's RawConnectionAccessor (androidx.room:room-runtime 2.7; not served here): a
// pooled connection's access to its SQLiteConnection.
package androidx.room.coroutines

import androidx.sqlite.SQLiteConnection

interface RawConnectionAccessor {
    val rawConnection: SQLiteConnection
}
