// Holder for `ok5`, a name the recovered code calls only statically: its members are one-line
// delegates to kotlin-reflect's TypeIntersectionScope (kotlin.reflect.jvm.internal.impl.resolve.scopes).
package unnamed;

import java.util.Collection;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.TypeIntersectionScope;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class ok5 {
    private ok5() {
    }

    public static MemberScope f(String message, Collection<? extends KotlinType> types) { return TypeIntersectionScope.create(message, types); }
}
