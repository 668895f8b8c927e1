// Stand-in for Coil 3's Fetcher (Coil is not served here): turns a request's data into a FetchResult
// (a suspend function, so it takes the continuation and may return COROUTINE_SUSPENDED).
package coil3.fetch;

import kotlin.coroutines.Continuation;

public interface Fetcher {
    Object fetch(Continuation<? super FetchResult> continuation);
}
