/*
 * Declares the Room database for the AI media index, exposing its DAO and companion state: a lock
 * object, a volatile cached instance and a migration value.
 */
package me.alterix.gallery.ai.index

import androidx.room.RoomDatabase
import unnamed.AiMediaDao
import unnamed.SchemaMigration

abstract class AiIndexDatabase : RoomDatabase() {

    abstract fun aiMediaDao(): AiMediaDao

    companion object {
        @JvmField
        val LOCK = Any()

        @Volatile
        @JvmField
        var INSTANCE: AiIndexDatabase? = null

        @JvmField
        val MIGRATIONS = SchemaMigration(1, 2, 10)
    }
}
