// Holder for `NavArgs`, a name the recovered code calls only statically: its members are one-line
// delegates to Navigation's NamedNavArgumentKt (androidx.navigation.NamedNavArgumentKt): `argument` is navArgument.
package unnamed;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavArgumentBuilder;
import kotlin.jvm.functions.Function1;

public final class NavArgs {
    private NavArgs() {
    }

    public static NamedNavArgument argument(String name, Function1<? super NavArgumentBuilder, ?> builder) { return NamedNavArgumentKt.navArgument(name, builder); }
}
