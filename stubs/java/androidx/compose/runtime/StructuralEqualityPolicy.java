// Stand-in for Jetpack Compose runtime's StructuralEqualityPolicy (not served here).
package androidx.compose.runtime;

public final class StructuralEqualityPolicy implements SnapshotMutationPolicy<Object> {
    // NeverEqualPolicy under the name AlbumPickerComposables reads (R8 merged the policies).
    public static final NeverEqualPolicy NeverEqual = NeverEqualPolicy.INSTANCE;
    public static final StructuralEqualityPolicy INSTANCE = new StructuralEqualityPolicy();

    private StructuralEqualityPolicy() {
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    @Override
    public String toString() {
        return "StructuralEqualityPolicy";
    }
}
