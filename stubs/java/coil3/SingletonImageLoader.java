// Stand-in for Coil 3's SingletonImageLoader (Coil is not served here): one loader per process,
// made by the application when it is a Factory.
package coil3;

import android.content.Context;

public final class SingletonImageLoader {
    private static ImageLoader instance;

    public interface Factory {
        ImageLoader newImageLoader(Context context);
    }

    public static synchronized ImageLoader get(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            Factory factory = app instanceof Factory ? (Factory) app : context instanceof Factory ? (Factory) context : null;
            instance = factory != null ? factory.newImageLoader(context) : new ImageLoader.Builder(context).build();
        }
        return instance;
    }

    private SingletonImageLoader() {
    }
}
