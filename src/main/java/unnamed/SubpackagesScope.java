/*
 * Member scope that lists only the subpackages directly under packageFqName in a module, as
 * non-empty package views, and reports no classifier names. getContributedDescriptors returns
 * nothing unless the kind filter accepts packages, and nothing for the root package when top-level
 * packages are excluded.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindExclude;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScopeImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public final class SubpackagesScope extends MemberScopeImpl {
    public final ModuleDescriptor resolver;
    public final FqName packageFqName;

    public SubpackagesScope(ModuleDescriptor resolver, FqName packageFqName) {
        this.resolver = resolver;
        this.packageFqName = packageFqName;
    }

    @Override
    public final Collection getContributedDescriptors(DescriptorKindFilter kind, Function1 nameFilter) {
        // Either guard yields an empty list. Examples are a filter asking only for functions, or a
        // root scope whose filter excludes TopLevelPackages.
        if (!kind.acceptsKinds(DescriptorKindFilter.Companion.getPACKAGES_MASK()) || (this.packageFqName.isRoot() && kind.getExcludes().contains(DescriptorKindExclude.TopLevelPackages.INSTANCE))) {
            return EmptyList.INSTANCE;
        }
        FqName delegate = this.packageFqName;
        ModuleDescriptor packageResolver = this.resolver;
        Collection<FqName> subPackages = packageResolver.getSubPackagesOf(delegate, nameFilter);
        // The capacity is the candidate count as an upper bound; special names and empty packages
        // are dropped below.
        ArrayList result = new ArrayList<>(subPackages.size());
        for (FqName subPackage : subPackages) {
            Name name = subPackage.shortName();
            // The name filter is applied again here, even though getSubPackagesOf already received
            // it.
            if (((Boolean) nameFilter.invoke(name)).booleanValue()) {
                PackageViewDescriptor packageView = null;
                // Special names are skipped without a package lookup.
                if (!name.isSpecial()) {
                    PackageViewDescriptor candidate = packageResolver.getPackage(delegate.child(name));
                    // Packages the module reports as empty are left out of the result.
                    if (!candidate.isEmpty()) {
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
    public final Set getClassifierNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final String toString() {
        return "subpackages of " + this.packageFqName + " from " + this.resolver;
    }
}
