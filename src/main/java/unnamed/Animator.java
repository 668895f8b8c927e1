/*
 * Contract for an animation runner: isEnabled and isActive report true unless overridden, while
 * readiness, value scaling and running a block under a MutatePriority are left to each
 * implementation.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface Animator {

    default boolean isEnabled() {
        return true;
    }

    default boolean isActive() {
        return true;
    }

    boolean isReady();

    float scale(float value);

    Object run(MutatePriority priority, Function2 block, Continuation continuation);
}
