package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A map over the preference flows: each value of upstream goes through the PreferenceFlowMapper
 * of the same mapping, whose kinds hold the mapping functions. Kind 0 gives the app settings
 * (mapper kind 1); 3 the setup flag (8); 4 the theme mode (9); 5 the theme colour name (10); 6 the
 * AMOLED flag (11).
 */
class MappedFlow(@JvmField val upstream: Flow<*>, @JvmField val kind: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val mapperKind = when (kind) {
            0 -> 1
            3, 4, 5, 6 -> kind + 5
            else -> throw IllegalStateException("MappedFlow has no kind $kind")
        }
        @Suppress("UNCHECKED_CAST")
        (upstream as Flow<Any?>).collect(PreferenceFlowMapper(collector, mapperKind))
    }
}
