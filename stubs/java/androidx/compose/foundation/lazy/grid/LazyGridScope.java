// Stand-in for Jetpack Compose Foundation's LazyGridScope (not served here): the DSL receiver of
// LazyVerticalGrid content. `p` is the obfuscated name of items(count, key, span, contentType,
// itemContent) the recovered code calls.
package androidx.compose.foundation.lazy.grid;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public interface LazyGridScope {
    /** span: Function1<LazyGridItemSpanScope, GridItemSpan> (may be null); content: Function3<LazyGridItemScope, Composer, Integer, Unit>. */
    void item(Object key, Function1 span, Object contentType, Function3 content);

    /** itemContent: Function4<LazyGridItemScope, Integer, Composer, Integer, Unit>. */
    void items(int count, Function1 key, Function2 span, Function1 contentType, Function4 itemContent);

    default void p(int count, Function1 key, Function2 span, Function1 contentType, Function4 itemContent) {
        items(count, key, span, contentType, itemContent);
    }
}
