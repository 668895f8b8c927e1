// Stand-in for Compose animation's AnimatedContent.kt (not served here): shows the content for
// the target state only (the change is not animated). The transitionSpec is asked for the
// transform when the target changes, with the previous and new targets as the scope's states,
// and the result is kept as data. Form: (targetState, modifier, transitionSpec, contentAlignment,
// label, contentKey, content, composer, changed, defaults); content gets (scope, target).
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EmptyMarker;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class AnimatedContentKt {
    private AnimatedContentKt() {
    }

    private static final class Scope<S> implements AnimatedContentTransitionScope<S>, AnimatedContentScope {
        S initial;
        S target;
        Object transform;

        @Override
        public S getInitialState() {
            return initial;
        }

        @Override
        public S getTargetState() {
            return target;
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <S> void AnimatedContent(S targetState, Modifier modifier, Function1 transitionSpec, Object contentAlignment, String label,
            Function1 contentKey, Function4 content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1174402042);
        Object slot = composer.rememberedValue();
        Scope<S> scope;
        if (slot == EmptyMarker.EMPTY) {
            scope = new Scope<>();
            scope.initial = targetState;
            scope.target = targetState;
            composer.updateRememberedValue(scope);
        } else {
            scope = (Scope<S>) slot;
            if (!java.util.Objects.equals(scope.target, targetState)) {
                scope.initial = scope.target;
                scope.target = targetState;
                if (transitionSpec != null && (defaults & 4) == 0) {
                    scope.transform = transitionSpec.invoke(scope);
                }
            }
        }
        Object key = contentKey != null && (defaults & 32) == 0 ? contentKey.invoke(targetState) : targetState;
        composer.startMovableGroup(-1174402041, key);
        content.invoke(scope, targetState, composer, 0);
        composer.endMovableGroup();
        composer.endReplaceGroup();
    }
}
