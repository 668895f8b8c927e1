package me.alterix.gallery.ai.index

import kotlin.reflect.KClass
import unnamed.AiIndexOpenDelegate
import unnamed.CacheHolder
import unnamed.CacheHolder_Impl
import unnamed.d12
import unnamed.g51

class AiIndexDatabase_Impl : AiIndexDatabase() {

    /**
     * Built on the first aiMediaDao call and then reused; Kotlin's default lazy is synchronized,
     * so concurrent callers share one instance.
     */
    private val daoLazy = lazy { CacheHolder_Impl(this) }

    override fun c(autoMigrationSpecs: LinkedHashMap<KClass<*>, Any>): List<Any> {
        return ArrayList()
    }

    override fun d(): d12 = d12(
        this,
        mutableMapOf(),
        mutableMapOf(),
        "ai_media_index"
    )

    override fun e(): g51 = AiIndexOpenDelegate(this)

    override fun h(): Set<KClass<*>> = mutableSetOf()

    override fun i(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
        val map = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        // CacheHolder is registered with an empty list of further types.
        map[CacheHolder::class] = emptyList()
        return map
    }

    override fun aiMediaDao(): CacheHolder = daoLazy.value
}
