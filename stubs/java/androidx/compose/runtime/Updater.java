// Stand-in for Jetpack Compose runtime's Updater (not served here): applies node setters to the
// current node. `b` (set) and `l` (the inlined compositeKeyHash update) are obfuscated names the
// recovered code calls.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

public final class Updater {
    private Updater() {
    }

    /** Sets a node property; every pass applies it, as every pass runs everything. */
    @SuppressWarnings("rawtypes")
    public static void set(Composer composer, Function2 setter, Object value) {
        composer.apply(value, setter);
    }

    /** Sets a property only when the node is new (real: Updater.init / set on insert). */
    @SuppressWarnings("rawtypes")
    public static void init(Composer composer, Function2 setter, Object value) {
        if (composer.getInserting()) {
            composer.apply(value, setter);
        }
    }

    /**
     * The slow path of Layout's compositeKeyHash write, called after the caller found the hash
     * new or changed (`inserting || rememberedValue() != hash`): stores it in the slot just read
     * and applies the setter.
     */
    @SuppressWarnings("rawtypes")
    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    @SuppressWarnings("rawtypes")
    public static void b(Composer composer, Function2 setter, Object value) { set(composer, setter, value); }

    @SuppressWarnings("rawtypes")
    public static void l(int hash, Composer composer, int value, Function2 setter) { updateCompositeKeyHash(hash, composer, value, setter); }
}
