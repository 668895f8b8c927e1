// Stand-in for Jetpack Compose Foundation's LazyListScope (not served here): the DSL receiver of
// LazyColumn / LazyRow content. `p` is the obfuscated name of items(count, key, contentType,
// itemContent) the recovered code calls.
package androidx.compose.foundation.lazy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public interface LazyListScope {
    /** content: Function3<LazyItemScope, Composer, Integer, Unit>. */
    void item(Object key, Object contentType, Function3 content);

    /** key, contentType: Function1<Integer, Object> (may be null); itemContent: Function4<LazyItemScope, Integer, Composer, Integer, Unit>. */
    void items(int count, Function1 key, Function1 contentType, Function4 itemContent);

    default void stickyHeader(Object key, Object contentType, Function3 content) {
        item(key, contentType, content);
    }

    default void p(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        items(count, key, contentType, itemContent);
    }
}
