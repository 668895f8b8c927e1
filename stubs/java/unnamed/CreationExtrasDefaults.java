// Holder for `CreationExtrasDefaults`, a name the recovered code calls only statically: its members are one-line
// delegates to Lifecycle ViewModel's CreationExtras.Empty (androidx.lifecycle.viewmodel.CreationExtras).
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasDefaults {
    private CreationExtrasDefaults() {
    }

    public static final CreationExtras EMPTY = CreationExtras.Empty.INSTANCE;
}
