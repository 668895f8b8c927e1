// Holder under the recovered name `ViewModelInstances`: it stands for AndroidX Lifecycle's
// JvmViewModelProviders.createViewModel (a view model through its no-argument constructor), which
// ViewModelProvider.NewInstanceFactory does.
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelInstances {
    private ViewModelInstances() {
    }

    @SuppressWarnings("unchecked")
    public static ViewModel newInstance(Class modelClass) { return new ViewModelProvider.NewInstanceFactory().create((Class<ViewModel>) modelClass); }
}
