package unnamed

/**
 * Transforms for combined flows, called as suspend functions (the last argument is the
 * continuation; none of them suspends). Kind 4 joins the theme mode, theme colour name and AMOLED
 * flag into one Triple.
 */
class FlowTransformLambda(private val kind: Int, private val completion: Any?) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?, third: Any?, continuation: Any?): Any? =
        when (kind) {
            4 -> Triple(first, second, third)
            else -> throw IllegalStateException("FlowTransformLambda has no kind $kind")
        }
}
