/*
 * Creates ViewModel instances by reflection, taking an Application either from the constructor or
 * from CreationExtras. Subclasses of AndroidViewModel are built through their one-argument
 * Application constructor, and any other class goes to ViewModelInstances.newInstance. The
 * single-argument create requires the constructor's application, while the two-argument create
 * prefers it and falls back to the extras map under APPLICATION_KEY.
 */
package unnamed;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashMap;

public final class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public static final CreationExtras.Key APPLICATION_KEY;
    public static AppViewModelFactory instance;
    public final Application application;

    static {
        // An anonymous subclass instance, so extras lookups match by this exact object and callers
        // must store the application under this key.
        CreationExtras.Key applicationKey = new CreationExtras.Key() {};
        APPLICATION_KEY = applicationKey;
    }

    public AppViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final ViewModel create(Class cls) {
        Application application = this.application;
        if (application != null) {
            return createWithApplication(cls, application);
        }
        throw new UnsupportedOperationException("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        // A constructor-supplied application wins over the extras, even when the extras hold a
        // different one.
        if (this.application != null) {
            return create(cls);
        }
        Application application = (Application) ((LinkedHashMap) creationExtras.map).get(APPLICATION_KEY);
        if (application != null) {
            return createWithApplication(cls, application);
        }
        // With no application from either source, an AndroidViewModel cannot be built, so this
        // reports through Errors.fail; plain ViewModels are still created.
        if (AndroidViewModel.class.isAssignableFrom(cls)) {
            Errors.fail("CreationExtras must have an application by `APPLICATION_KEY`");
            return null;
        }
        return ViewModelInstances.newInstance(cls);
    }

    public final ViewModel createWithApplication(Class cls, Application application) {
        if (AndroidViewModel.class.isAssignableFrom(cls)) {
            try {
                ViewModel viewModel = (ViewModel) cls.getConstructor(Application.class).newInstance(application);
                viewModel.getClass();
                return viewModel;
            } catch (NoSuchMethodException e) {
                // Each reflection failure gets the same message from ClassNames.describe and is
                // passed with its cause to RuntimeErrors.throwWrapped; the null below is returned
                // only if that call returns.
                RuntimeErrors.throwWrapped(ClassNames.describe(cls, "Cannot create an instance of "), e);
                return null;
            } catch (IllegalAccessException e2) {
                RuntimeErrors.throwWrapped(ClassNames.describe(cls, "Cannot create an instance of "), e2);
                return null;
            } catch (InstantiationException e3) {
                RuntimeErrors.throwWrapped(ClassNames.describe(cls, "Cannot create an instance of "), e3);
                return null;
            } catch (InvocationTargetException e4) {
                RuntimeErrors.throwWrapped(ClassNames.describe(cls, "Cannot create an instance of "), e4);
                return null;
            }
        }
        return ViewModelInstances.newInstance(cls);
    }
}
