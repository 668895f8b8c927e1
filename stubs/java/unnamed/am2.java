// Holder for `am2`, a name the recovered code calls only statically: its members are one-line
// delegates to Room's DBUtil (androidx.room.util.DBUtil).
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

public final class am2 {
    private am2() {
    }

    public static <R> R n(RoomDatabase db, boolean isReadOnly, boolean inTransaction, Function1<? super SQLiteConnection, ? extends R> block) throws InterruptedException { return DBUtil.performBlocking(db, isReadOnly, inTransaction, block); }
}
