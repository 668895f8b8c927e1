// Stand-in for AndroidX Navigation's navArgument() (not served here). `argument` is the name the
// recovered code calls.
package androidx.navigation;

import kotlin.jvm.functions.Function1;

public final class NamedNavArgumentKt {
    private NamedNavArgumentKt() {
    }

    public static NamedNavArgument navArgument(String name, Function1<? super NavArgumentBuilder, ?> builder) {
        NavArgumentBuilder argumentBuilder = new NavArgumentBuilder();
        builder.invoke(argumentBuilder);
        return new NamedNavArgument(name, argumentBuilder.build());
    }

    public static NamedNavArgument argument(String name, Function1<? super NavArgumentBuilder, ?> builder) {
        return navArgument(name, builder);
    }
}
