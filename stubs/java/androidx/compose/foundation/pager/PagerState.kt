// Stand-in for Compose foundation's PagerState / DefaultPagerState (not served here). The current
// page is a snapshot state; scrolling jumps to the page (nothing is measured or animated).
package androidx.compose.foundation.pager

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.saveable.Saver

abstract class PagerState(initialPage: Int = 0, val initialPageOffsetFraction: Float = 0f) {
    private val page: MutableState<Int> = SnapshotStateKt.mutableStateOf(initialPage)

    abstract val pageCount: Int

    /** The page shown (clamped to the pages there are). */
    val currentPage: Int
        get() = if (pageCount <= 0) 0 else page.value.coerceIn(0, pageCount - 1)

    /** currentPage as the recovered viewer calls it. */
    fun currentPage(): Int = currentPage

    val settledPage: Int
        get() = currentPage

    val targetPage: Int
        get() = currentPage

    val currentPageOffsetFraction: Float
        get() = 0f

    val isScrollInProgress: Boolean
        get() = false

    /** Shows [page] (clamped). */
    fun jumpTo(page: Int) {
        this.page.value = if (pageCount <= 0) 0 else page.coerceIn(0, pageCount - 1)
    }

    suspend fun scrollToPage(page: Int, pageOffsetFraction: Float = 0f) = jumpTo(page)

    suspend fun animateScrollToPage(page: Int, pageOffsetFraction: Float = 0f, animationSpec: Any? = null) = jumpTo(page)

    override fun toString(): String = "PagerState(currentPage=$currentPage, pageCount=$pageCount)"
}

/** The state rememberPagerState makes: the page count comes from a provider the caller updates on each pass. */
class DefaultPagerState(initialPage: Int, initialPageOffsetFraction: Float, updatedPageCount: () -> Int) :
    PagerState(initialPage, initialPageOffsetFraction) {
    val pageCountState: MutableState<() -> Int> = SnapshotStateKt.mutableStateOf(updatedPageCount)

    /** pageCountState as the recovered viewer names it. */
    @Suppress("UNCHECKED_CAST")
    val pageCountProvider: MutableState<Function0<*>>
        get() = pageCountState as MutableState<Function0<*>>

    override val pageCount: Int
        get() = ((pageCountState.value as Function0<*>).invoke() as Number).toInt()

    companion object {
        /** Saves the current page and offset; restores with an empty page count until the caller sets it. */
        @JvmField
        val Saver: Saver<DefaultPagerState, List<Any>> = androidx.compose.runtime.saveable.Saver(
            { state -> listOf(state.currentPage, state.currentPageOffsetFraction, state.pageCount) },
            { saved -> DefaultPagerState(saved[0] as Int, saved[1] as Float) { saved[2] as Int } })

        @JvmField
        val SAVER = Saver
    }
}
