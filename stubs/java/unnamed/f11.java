// Holder for `f11`, an R8-merged class of Compose constants that the recovered code reads only
// statically: p is Compose UI's EmptyBuildDrawCacheParams (the draw-cache parameters before any are
// set: density 1, font scale 1), E the structural equality policy (canonical:
// androidx.compose.runtime.StructuralEqualityPolicy.INSTANCE).
package unnamed;

import androidx.compose.runtime.StructuralEqualityPolicy;

public final class f11 {
    private f11() {
    }

    public static final d00 p = new d00() {
        private final at0 density = new at0() {
            @Override
            public float c() {
                return 1F;
            }

            @Override
            public float n() {
                return 1F;
            }
        };

        @Override
        public at0 c() {
            return density;
        }
    };

    public static final StructuralEqualityPolicy E = StructuralEqualityPolicy.INSTANCE;
}
