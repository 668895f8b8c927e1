// Stand-in for AndroidX Lifecycle's HasDefaultViewModelProviderFactory (not served here).
// `e()` is the obfuscated name of getDefaultViewModelCreationExtras() the recovered code calls.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface HasDefaultViewModelProviderFactory {
    ViewModelProvider.Factory getDefaultViewModelProviderFactory();

    default CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    default CreationExtras e() {
        return getDefaultViewModelCreationExtras();
    }
}
