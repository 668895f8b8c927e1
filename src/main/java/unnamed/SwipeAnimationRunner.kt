package unnamed

class SwipeAnimationRunner(
    private val state: gk,
    private val target: Float,
    private val animate: Boolean,
    private val spec: w00?,
    private val endState: c02?,
) {
    suspend fun run() {
        // Nothing runs if the state already equals the target.
        if (mx0.a((state.e.value as mx0).k, target)) return

        // Without animation the state is set directly.
        if (!animate) {
            state.e(mx0(target))
            return
        }

        val current = (state.e.value as mx0).k
        val endSwipe = when {
            mx0.a(current, 0f) -> zi3(0L)
            mx0.a(current, 1f) -> ht1()
            mx0.a(current, 0f) -> vg1()
            else -> null
        }

        // An explicit endState takes precedence over the one derived from the current value; any
        // unmatched type falls back to an immediate set.
        val animationSpec: bz4? = when {
            endState != null -> when {
                endState is zi3 || endState is qy0 ||
                        endState is ht1 || endState is vg1 -> c51.a
                else -> null
            }
            // For example, a current value of 1 gives ht1 and so c51.c.
            endSwipe != null -> when {
                endSwipe is zi3 || endSwipe is qy0 -> c51.b
                endSwipe is ht1 -> c51.c
                endSwipe is vg1 -> c51.b
                else -> null
            }
            else -> null
        }

        if (animationSpec != null) {
            state.c(mx0(target), animationSpec)
        } else {
            state.e(mx0(target))
        }
    }
}
