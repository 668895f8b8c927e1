/*
 * A concrete Room database that wires the AI index to its parts: one lazily created DAO, an open
 * delegate, and an invalidation tracker over the ai_media_index table. It declares no
 * auto-migrations and no required specs.
 */
package me.alterix.gallery.ai.index

import kotlin.reflect.KClass
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import unnamed.AiIndexOpenDelegate
import unnamed.AiMediaDao
import unnamed.AiMediaDao_Impl

class AiIndexDatabase_Impl : AiIndexDatabase() {

    /**
     * Created on the first aiMediaDao() call and reused afterwards, so every caller gets the same
     * DAO instance.
     */
    private val daoLazy = lazy { AiMediaDao_Impl(this) }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return ArrayList()
    }

    /**
     * Tracks only the ai_media_index table, with both mapping arguments left empty.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(
        this,
        mutableMapOf(),
        mutableMapOf(),
        "ai_media_index"
    )

    override fun createOpenDelegate(): RoomOpenDelegate = AiIndexOpenDelegate(this)

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val map = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        // AiMediaDao is registered with an empty list of further types.
        map[AiMediaDao::class] = emptyList()
        return map
    }

    override fun aiMediaDao(): AiMediaDao = daoLazy.value
}
