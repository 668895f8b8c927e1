// Stand-in for Compose foundation's HorizontalPager (not served here). It emits one "HorizontalPager"
// node and composes the current page and its neighbours (one each side) inside it, each page in
// its own group keyed by the page key; nothing is measured.
@file:JvmName("PagerKt")
package androidx.compose.foundation.pager

import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier

/** The receiver of page content. */
interface PagerScope

private object PagerScopeInstance : PagerScope

/**
 * HorizontalPager(state, modifier, contentPadding, pageSize, flingBehavior, verticalAlignment,
 * userScrollEnabled, key, pageNestedScrollConnection, snapPosition, pageContent): the parameter
 * order of the recovered code's call.
 */
@Suppress("UNCHECKED_CAST")
fun HorizontalPager(state: PagerState, modifier: Modifier?, contentPadding: Any?, pageSize: Any?, flingBehavior: Any?, verticalAlignment: Any?,
    userScrollEnabled: Boolean, key: ((Int) -> Any)?, pageNestedScrollConnection: Any?, snapPosition: Any?,
    pageContent: Function4<PagerScope, Int, Composer, Int, Unit>, composer: Composer, changed: Int) {
    val count = state.pageCount
    val current = state.currentPage
    composer.startNode("HorizontalPager", ComposedModifierKt.materialize(composer, modifier ?: Modifier.Companion), "state", state,
        "currentPage", current, "pageCount", count, "userScrollEnabled", userScrollEnabled, "swipe", PagerSwipe(state, userScrollEnabled))
    val first = (current - 1).coerceAtLeast(0)
    val last = (current + 1).coerceAtMost(count - 1)
    for (page in first..last) {
        composer.startMovableGroup(-1043108512, key?.invoke(page) ?: page)
        pageContent.invoke(PagerScopeInstance, page, composer, 0)
        composer.end(false)
    }
    composer.end(true)
}

/** A horizontal drag on the pager (when user scrolling is on) settles on the neighbouring page it pulls in. */
private class PagerSwipe(private val state: PagerState, private val enabled: Boolean) : androidx.compose.ui.node.LayoutNode.ActionHandler {
    override fun handle(action: String, vararg args: Any?): Boolean {
        if (action != "drag" || !enabled) return false
        val dx = (args[0] as Number).toFloat()
        if (Math.abs(dx) <= Math.abs((args[1] as Number).toFloat())) return false
        state.jumpTo(state.currentPage + if (dx < 0) 1 else -1)
        return true
    }
}

/** rememberPagerState(initialPage, initialPageOffsetFraction, pageCount). */
fun rememberPagerState(initialPage: Int, initialPageOffsetFraction: Float, pageCount: () -> Int, composer: Composer, changed: Int, defaults: Int): PagerState {
    val state = androidx.compose.runtime.saveable.rememberSaveable(arrayOf(), DefaultPagerState.Saver, null,
        { DefaultPagerState(initialPage, initialPageOffsetFraction, pageCount) }, composer, 0, 0) as DefaultPagerState
    state.pageCountState.value = pageCount
    return state
}
