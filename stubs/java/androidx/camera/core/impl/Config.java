// Stand-in for CameraX's Config (androidx.camera.core.impl, not served here): its option key and
// option priorities, which the first commit's OptionMap (CameraX's OptionsBundle) looks values up
// by. No job reaches it.
package androidx.camera.core.impl;

public interface Config {

    /** An option key: an id and the class of its values. */
    final class Option {
        private final String id;
        private final Class<?> valueClass;

        private Option(String id, Class<?> valueClass) {
            this.id = id;
            this.valueClass = valueClass;
        }

        public static Option create(String id, Class<?> valueClass) {
            return new Option(id, valueClass);
        }

        public String getId() {
            return id;
        }

        public Class<?> getValueClass() {
            return valueClass;
        }

        @Override
        public String toString() {
            return "Option{id=" + id + ", valueClass=" + valueClass + "}";
        }
    }

    /** How strongly a value is set; the lowest (first) priority wins. */
    enum OptionPriority {
        ALWAYS_OVERRIDE,
        HIGH_PRIORITY_REQUIRED,
        REQUIRED,
        OPTIONAL
    }
}
