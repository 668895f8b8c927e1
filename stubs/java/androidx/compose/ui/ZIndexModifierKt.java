// Stand-in for Jetpack Compose UI's ZIndexModifierKt (not served here): Modifier.zIndex.
package androidx.compose.ui;

public final class ZIndexModifierKt {
    private ZIndexModifierKt() {
    }

    public static Modifier zIndex(Modifier modifier, float zIndex) {
        return modifier.then(new ZIndexElement(zIndex));
    }
}
