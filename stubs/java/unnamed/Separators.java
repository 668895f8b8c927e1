// Holder for `Separators`, a name the recovered code calls only statically: `elementJoiner` is the fold
// of Jetpack Compose UI's CombinedModifier.toString (here unnamed.ChainedTransform; elements joined with ", ").
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Separators {
    private Separators() {
    }

    public static final Function2<String, Object, String> elementJoiner = (acc, element) -> acc.isEmpty() ? String.valueOf(element) : acc + ", " + element;
}
