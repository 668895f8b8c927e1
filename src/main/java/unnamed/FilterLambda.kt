package unnamed

/** Predicates. Kind 0: the value is in the captured collection (a null collection holds nothing). */
class FilterLambda(private val kind: Int, private val captured: Any?) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean =
        when (kind) {
            0 -> (captured as Collection<*>?)?.contains(value) ?: false
            else -> throw IllegalStateException("FilterLambda has no kind $kind")
        }
}
