// Stand-in for Room's DBUtil.performSuspending and performBlocking (androidx.room:room-runtime 2.7 API; not served here).
package androidx.room.util;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

public final class DBUtil {
    private DBUtil() {
    }

    /**
     * The JVM form of Room's suspend performSuspending(db, isReadOnly, inTransaction, block):
     * callers pass their continuation and may get COROUTINE_SUSPENDED back.
     */
    public static <R> Object performSuspending(RoomDatabase db, boolean isReadOnly, boolean inTransaction,
            Function1<? super SQLiteConnection, ? extends R> block, Continuation<? super R> continuation) {
        return db.useConnection(isReadOnly, inTransaction, block, continuation);
    }

    /** Room's performBlocking(db, isReadOnly, inTransaction, block): the caller's thread waits for the block. */
    public static <R> R performBlocking(RoomDatabase db, boolean isReadOnly, boolean inTransaction,
            Function1<? super SQLiteConnection, ? extends R> block) throws InterruptedException {
        return BuildersKt.<R>runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> db.useConnection(isReadOnly, inTransaction, block, continuation));
    }
}
