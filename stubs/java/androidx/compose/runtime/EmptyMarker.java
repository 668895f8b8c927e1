// Stand-in for Jetpack Compose runtime's Composer.Empty sentinel (not served here): the one object
// rememberedValue() answers for a slot that holds nothing yet. The other field names are the names
// the recovered code reads it under.
package androidx.compose.runtime;

public final class EmptyMarker {
    public static final EmptyMarker EMPTY = new EmptyMarker();
    public static final EmptyMarker Empty = EMPTY;
    public static final EmptyMarker empty = EMPTY;
    public static final EmptyMarker a = EMPTY;

    private EmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
