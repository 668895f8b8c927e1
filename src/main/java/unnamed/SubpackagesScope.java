package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public final class SubpackagesScope extends ScopeBase {
    public final PackageResolver resolver;
    public final Delegate packageFqName;

    public SubpackagesScope(PackageResolver resolver, Delegate packageFqName) {
        this.resolver = resolver;
        this.packageFqName = packageFqName;
    }

    @Override
    public final Collection computeScopeContents(KindFilter kind, ActionSlot nameFilter) {
        // Returns empty when packages are not requested, or when this is the root package and
        // top-level packages are excluded.
        if (!kind.accepts(KindFilter.PACKAGES) || (this.packageFqName.isRoot() && kind.exclusions.contains(KindExclusion.TOP_LEVEL_PACKAGES))) {
            return EmptyList.INSTANCE;
        }
        Delegate delegate = this.packageFqName;
        PackageResolver packageResolver = this.resolver;
        Collection<Delegate> subPackages = packageResolver.getSubPackagesOf(delegate, nameFilter);
        // Capacity is an upper bound, because filtered or empty packages are dropped.
        ArrayList result = new ArrayList<>(subPackages.size());
        for (Delegate subPackage : subPackages) {
            ShortName name = subPackage.shortName();
            // nameFilter is passed to the resolver and applied again to each name here.
            if (((Boolean) nameFilter.invoke(name)).booleanValue()) {
                PackageView packageView = null;
                // Special names are skipped, and so are packages whose lazy empty flag is true.
                if (!name.isSpecial) {
                    PackageView candidate = packageResolver.getPackage(delegate.child(name));
                    if (!((Boolean) LazyValues.getValue(candidate.emptyValue, PackageView.PROPERTIES[1])).booleanValue()) {
                        packageView = candidate;
                    }
                }
                if (packageView != null) {
                    result.add(packageView);
                }
            }
        }
        return result;
    }

    @Override
    public final Set getKnownNames() {
        return ImageMediaType.INSTANCE;
    }

    @Override
    public final String toString() {
        return "subpackages of " + this.packageFqName + " from " + this.resolver;
    }
}
