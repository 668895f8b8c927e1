/*
 * Exercises the Room database AiIndexDatabase, built with its migrations. Reads and writes go
 * through WriteLambda, IndexLambda and ReadLambda, run inside DBUtil.performSuspending. The tests
 * check that an upsert replaces by id, that deletion by an id list leaves the other rows, and that
 * a flow over ai_media_index emits again after a write. JUnit creates a new instance per test, so
 * each test builds its own database, and close() releases it.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.room.Room;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import me.alterix.gallery.ai.index.AiIndexDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * ai_index.db as AiIndexRepository mode 5 builds it: rows are upserted, read back, observed (the
 * flow runs its query again after a write) and deleted by id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AiIndexDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AiIndexDatabase db = Room.databaseBuilder(context, AiIndexDatabase.class, "ai_index_test.db")
            .addMigrations(AiIndexDatabase.MIGRATIONS)
            .build();

    @After
    public void close() {
        db.close();
    }

    /**
     * Blocks on performSuspending; writes pass inTransaction true and reads pass false.
     */
    private Object run(boolean readOnly, Function1<Object, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                DBUtil.performSuspending(db, readOnly, !readOnly, block, continuation));
    }

    /**
     * Only the id, search text and last flag vary; the signature, embedding bytes and JSON columns
     * are fixed.
     */
    private static AiMediaRow row(long id, String text, boolean edited) {
        return new AiMediaRow(id, "1700000000:2048", text, new byte[] {0, 0, -128, 63}, "[\"cat\"]", "[]", "",
                "[{\"label\":\"cat\",\"confidencePercent\":80}]", "[]", "[\"Beach\"]", edited);
    }

    @Test
    public void upsertedRowReadsBackAndReplacesBySameId() throws Exception {
        AiMediaDao dao = db.aiMediaDao();
        run(false, new WriteLambda(0, dao, row(7L, "cat", false)));
        // Same id 7, so this write must replace the first row rather than add another.
        run(false, new WriteLambda(0, dao, row(7L, "cat beach", true)));

        List<?> rows = (List<?>) run(true, new IndexLambda(3));
        assertEquals(1, rows.size());
        AiMediaRow read = (AiMediaRow) rows.get(0);
        assertEquals(7L, read.getMediaId());
        assertEquals("cat beach", read.getSearchText());
        assertArrayEquals(new byte[] {0, 0, -128, 63}, read.getEmbedding());
        assertEquals("[\"Beach\"]", read.getTagsJson());
        // The last constructor argument comes back through getIndexed.
        assertTrue(read.getIndexed());

        // A present id yields a row and an absent id yields null.
        assertNotNull(run(true, new ReadLambda(7L, 0)));
        assertNull(run(true, new ReadLambda(8L, 0)));
        // IndexLambda(0) applied to a row is expected to give back its media id.
        assertEquals(7L, new IndexLambda(0).invoke(read));
    }

    @Test
    public void deleteByIdsRemovesOnlyThoseRows() throws Exception {
        AiMediaDao dao = db.aiMediaDao();
        for (long id = 1; id <= 4; id++) {
            run(false, new WriteLambda(0, dao, row(id, "row " + id, false)));
        }
        // Binds 2 and 4 to the two placeholders in order.
        run(false, new WriteLambda(1, "DELETE FROM ai_media_index WHERE mediaId IN (?,?)", Arrays.asList(2L, 4L)));

        List<Long> left = new ArrayList<>();
        for (Object r : (List<?>) run(true, new IndexLambda(3))) {
            left.add(((AiMediaRow) r).getMediaId());
        }
        // The read order is not part of the check, so the ids are sorted before comparing.
        Collections.sort(left);
        assertEquals(Arrays.asList(1L, 3L), left);
    }

    @Test
    public void observedQueryEmitsAgainAfterAWrite() throws Exception {
        AiMediaDao dao = db.aiMediaDao();
        // The flow runs IndexLambda(2) again whenever ai_media_index changes.
        Flow<Object> rows = FlowUtil.createFlow(db, false, new String[] {"ai_media_index"}, new IndexLambda(2));
        AtomicReference<Object> seen = new AtomicReference<>();
        CountDownLatch first = new CountDownLatch(1);
        // runBlocking blocks its thread, so collection runs on its own thread while this one
        // writes; take(2) ends it after two emissions.
        Thread collector = new Thread(() -> {
            try {
                seen.set(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                        FlowKt.toList(FlowKt.take(FlowKt.onEach(rows, (value, c) -> {
                            // Counted on each emission, but only the first matters: the write must
                            // wait for it, or the first list could already hold the new row.
                            first.countDown();
                            return kotlin.Unit.INSTANCE;
                        }), 2), new ArrayList<>(), continuation)));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        collector.start();
        assertTrue(first.await(10, TimeUnit.SECONDS));
        run(false, new WriteLambda(0, dao, row(5L, "dog", false)));
        // The join has a timeout; if collection never ends, seen stays null and the assertNotNull
        // below fails.
        collector.join(10000);

        List<?> emissions = (List<?>) seen.get();
        assertNotNull(emissions);
        // The first emission is the empty table, and the second follows the one write.
        assertEquals(0, ((List<?>) emissions.get(0)).size());
        assertEquals(1, ((List<?>) emissions.get(1)).size());
    }
}
