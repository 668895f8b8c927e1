// Stand-in for Room's coroutines FlowUtil.createFlow (androidx.room:room-runtime 2.7 API; not served here).
@file:JvmName("FlowUtil")

package androidx.room.coroutines

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flow

/** Runs block now and again after every write to one of the tables, emitting each result. */
fun <R> createFlow(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, block: (SQLiteConnection) -> R): Flow<R> =
    flow {
        db.invalidationTracker.createFlow(*tableNames).conflate().collect {
            emit(db.useConnection(true, inTransaction, block))
        }
    }
