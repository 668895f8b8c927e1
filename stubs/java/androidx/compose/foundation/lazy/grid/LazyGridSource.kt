// Stand-in for Jetpack Compose Foundation's LazyVerticalGrid and rememberLazyGridState as written
// in Kotlin source (not served here): delegates to the Java stand-ins LazyGridDslKt and
// LazyGridStateKt (every item is composed).
@file:JvmName("LazyGridSourceKt")

package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.PaddingValues as paddingValuesOf
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@Composable
fun LazyVerticalGrid(
    columns: GridCells,
    modifier: Modifier = Modifier,
    state: LazyGridState = rememberLazyGridState(),
    contentPadding: PaddingValues = paddingValuesOf(0f),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    userScrollEnabled: Boolean = true,
    content: LazyGridScope.() -> Unit
) {
    LazyGridDslKt.LazyVerticalGrid(columns, modifier, state, contentPadding, verticalArrangement, horizontalArrangement, null,
        userScrollEnabled, content, currentComposer, 0, 0)
}

@Composable
fun rememberLazyGridState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyGridState =
    LazyGridStateKt.rememberLazyGridState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset, currentComposer, 0, 0)
