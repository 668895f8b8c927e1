// Holder for `EqualityPolicies`, a name the recovered code calls only statically: its members are one-line
// delegates to Jetpack Compose runtime's StructuralEqualityPolicy (androidx.compose.runtime.StructuralEqualityPolicy).
package unnamed;

import androidx.compose.runtime.StructuralEqualityPolicy;

public final class EqualityPolicies {
    private EqualityPolicies() {
    }

    public static final StructuralEqualityPolicy structural = StructuralEqualityPolicy.INSTANCE;
}
