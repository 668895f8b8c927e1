// Stand-in for Compose animation-core's KeyframesSpec (not served here): its config's duration,
// delay and keyframes (time in ms -> value), as data.
package androidx.compose.animation.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class KeyframesSpec<T> implements FiniteAnimationSpec<T> {
    public final KeyframesSpecConfig<T> config;

    public KeyframesSpec(KeyframesSpecConfig<T> config) {
        this.config = config;
    }

    /** Real: KeyframesSpec.KeyframesSpecConfig. */
    public static final class KeyframesSpecConfig<T> {
        public int durationMillis = 300;
        public int delayMillis;
        public final Map<Integer, T> keyframes = new LinkedHashMap<>();

        public int getDurationMillis() {
            return durationMillis;
        }

        public void setDurationMillis(int durationMillis) {
            this.durationMillis = durationMillis;
        }

        public void setDelayMillis(int delayMillis) {
            this.delayMillis = delayMillis;
        }

        /** Real: `value at timeStamp`. */
        public T at(T value, int timeStamp) {
            keyframes.put(timeStamp, value);
            return value;
        }
    }

    @Override
    public String toString() {
        return "KeyframesSpec(" + config.durationMillis + "ms, " + config.keyframes + ")";
    }
}
