// Stand-in for Jetpack Compose Foundation's LazyGridScope (not served here): the DSL receiver of
// LazyVerticalGrid content (spans: GridItemSpan, LazyGridItemSpanScope). Kotlin, so that Kotlin
// source calls items(count =, span =) with named arguments; the composable item content is, on the
// JVM, the Function3/Function4 taking the composer the Java callers pass. `p` is the obfuscated name
// of items(count, key, span, contentType, itemContent) the recovered code calls.
package androidx.compose.foundation.lazy.grid

import androidx.compose.runtime.Composable

interface LazyGridScope {
    fun item(
        key: Any? = null,
        span: (LazyGridItemSpanScope.() -> GridItemSpan)? = null,
        contentType: Any? = null,
        content: @Composable LazyGridItemScope.() -> Unit
    )

    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        span: (LazyGridItemSpanScope.(index: Int) -> GridItemSpan)? = null,
        contentType: ((index: Int) -> Any?)? = null,
        itemContent: @Composable LazyGridItemScope.(index: Int) -> Unit
    )

    fun p(
        count: Int,
        key: ((index: Int) -> Any)?,
        span: (LazyGridItemSpanScope.(index: Int) -> GridItemSpan)?,
        contentType: ((index: Int) -> Any?)?,
        itemContent: @Composable LazyGridItemScope.(index: Int) -> Unit
    ) = items(count, key, span, contentType, itemContent)
}
