// Holder under the recovered name `CollectionErrors`: the compiler-outlined throws of collection
// iterators (NoSuchElementException past the end, IllegalStateException on remove() without next()).
package unnamed;

import java.util.NoSuchElementException;

public final class CollectionErrors {
    private CollectionErrors() {
    }

    public static void throwNoSuchElement() { throw new NoSuchElementException(); }

    public static void throwIllegalState() { throw new IllegalStateException(); }
}
