// Stand-in for Coil 3's ImageLoader and its Builder (Coil is not served here).
package coil3;

import android.content.Context;

import java.util.Collections;

public final class ImageLoader {
    public final Context context;
    public final ComponentRegistry components;

    ImageLoader(Context context, ComponentRegistry components) {
        this.context = context;
        this.components = components;
    }

    public static final class Builder {
        private final Context context;
        public ComponentRegistry components;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        /** Fills what was left unset with Coil's defaults: an empty registry. */
        public void applyDefaults() {
            if (components == null) {
                components = new ComponentRegistry(Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
                        Collections.emptyList(), Collections.emptyList());
            }
        }

        public ImageLoader build() {
            applyDefaults();
            return new ImageLoader(context, components);
        }
    }
}
