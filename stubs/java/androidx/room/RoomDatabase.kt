// Stand-in for Room's RoomDatabase and its Builder (androidx.room:room-runtime 2.7 API; not served here),
// running over the platform's android.database.sqlite.
package androidx.room

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class RoomDatabase {

    private lateinit var helper: SQLiteOpenHelper
    private lateinit var trackerInstance: InvalidationTracker

    val invalidationTracker: InvalidationTracker
        get() = trackerInstance

    protected abstract fun createOpenDelegate(): RoomOpenDelegate

    protected abstract fun createInvalidationTracker(): InvalidationTracker

    open fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = emptyList()

    open fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = emptySet()

    open fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = emptyMap()

    internal fun init(context: Context, name: String?, migrations: List<Migration>) {
        trackerInstance = createInvalidationTracker()
        val delegate = createOpenDelegate()
        val all = migrations + createAutoMigrations(emptyMap())
        // Auto-migrations get an empty map of spec instances here, unlike Room, which passes the
        // specs added through the builder's addAutoMigrationSpec.
        helper = object : SQLiteOpenHelper(context, name, null, delegate.version) {
            override fun onCreate(db: SQLiteDatabase) {
                val connection = connectionOf(db)
                delegate.createAllTables(connection)
                delegate.onCreate(connection)
            }

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
                migrate(db, oldVersion, newVersion, all)
            }

            override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
                migrate(db, oldVersion, newVersion, all)
            }

            // The delegate's identity hash is never stored or checked here, unlike Room, which
            // keeps it in room_master_table and throws when the opened schema does not match.
            override fun onOpen(db: SQLiteDatabase) {
                delegate.onOpen(connectionOf(db))
            }
        }
    }

    private fun migrate(db: SQLiteDatabase, from: Int, to: Int, migrations: List<Migration>) {
        val path = findMigrationPath(migrations, from, to)
            ?: throw IllegalStateException(
                "A migration from $from to $to was required but not found. Please provide the necessary " +
                    "Migration path via RoomDatabase.Builder.addMigration(...)."
            )
        val connection = connectionOf(db)
        for (migration in path) {
            migration.migrate(connection)
        }
    }

    /** Follows the migrations from one version to the next, always taking the longest step. */
    private fun findMigrationPath(migrations: List<Migration>, from: Int, to: Int): List<Migration>? {
        val upgrade = to > from
        val path = ArrayList<Migration>()
        var current = from
        while (current != to) {
            val next = migrations
                .filter { it.startVersion == current && (if (upgrade) it.endVersion in (current + 1)..to else it.endVersion in to until current) }
                .maxByOrNull { if (upgrade) it.endVersion else -it.endVersion }
                ?: return null
            path.add(next)
            current = next.endVersion
        }
        return path
    }

    private fun connectionOf(db: SQLiteDatabase): SQLiteConnection =
        FrameworkConnection(db) { table -> pendingWrites.get().add(table) }

    private val pendingWrites = ThreadLocal.withInitial { LinkedHashSet<String>() }

    /**
     * Runs block on a connection off the caller's thread, in a transaction when asked. Tables that
     * the block wrote to are reported to the invalidation tracker once the block is done.
     */
    suspend fun <R> useConnection(isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        withContext(Dispatchers.IO) {
            val db = if (isReadOnly) helper.readableDatabase else helper.writableDatabase
            val written = pendingWrites.get()
            written.clear()
            val result: R
            try {
                if (inTransaction) {
                    db.beginTransaction()
                    try {
                        result = block(connectionOf(db))
                        db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()
                    }
                } else {
                    result = block(connectionOf(db))
                }
            } catch (e: Throwable) {
                written.clear()
                throw e
            }
            val tables = HashSet(written)
            written.clear()
            if (tables.isNotEmpty()) {
                invalidationTracker.notifyInvalidated(tables)
            }
            result
        }

    fun close() {
        helper.close()
    }

    class Builder<T : RoomDatabase> internal constructor(
        private val context: Context,
        private val klass: Class<T>,
        private val name: String?,
    ) {
        private val migrations = ArrayList<Migration>()

        fun addMigrations(vararg migrations: Migration): Builder<T> {
            this.migrations.addAll(migrations)
            return this
        }

        /** Like Room, instantiates the generated <Database>_Impl class found next to the database class. */
        fun build(): T {
            // This uses the JVM binary name, so a nested database class Outer.Db looks for
            // Outer$Db_Impl, unlike Room, which builds Outer_Db_Impl from the canonical name.
            val implName = klass.name + "_Impl"
            val impl = try {
                Class.forName(implName, true, klass.classLoader)
            } catch (e: ClassNotFoundException) {
                throw RuntimeException("Cannot find implementation for ${klass.canonicalName}. $implName does not exist", e)
            }
            @Suppress("UNCHECKED_CAST")
            val db = impl.getDeclaredConstructor().newInstance() as T
            db.init(context.applicationContext, name, migrations)
            return db
        }
    }
}

object Room {
    @JvmStatic
    fun <T : RoomDatabase> databaseBuilder(context: Context, klass: Class<T>, name: String?): RoomDatabase.Builder<T> {
        require(!name.isNullOrBlank()) { "Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder" }
        return RoomDatabase.Builder(context, klass, name)
    }
}
