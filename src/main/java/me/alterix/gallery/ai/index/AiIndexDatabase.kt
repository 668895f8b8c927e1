package me.alterix.gallery.ai.index

import unnamed.CacheHolder
import unnamed.SchemaMigration
import unnamed.ex3

abstract class AiIndexDatabase : ex3() {

    abstract fun aiMediaDao(): CacheHolder

    companion object {
        /**
         * Volatile so a value written to Instance by one thread is visible to other threads.
         */
        @Volatile
        @JvmField
        var Instance: AiIndexDatabase? = null

        @JvmField
        val migrationRange = SchemaMigration(1, 2, 10)
    }
}
