// Stand-in for Jetpack Compose Foundation's DefaultDebugIndication (not served here): the default
// of LocalIndication.
package androidx.compose.foundation;

public final class DefaultDebugIndication implements IndicationNodeFactory {
    public static final DefaultDebugIndication INSTANCE = new DefaultDebugIndication();

    private DefaultDebugIndication() {
    }

    @Override
    public String toString() {
        return "DefaultDebugIndication";
    }
}
