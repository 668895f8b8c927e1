// Stand-in for Jetpack Compose runtime's Effects.kt functions (not served here). LaunchedEffect
// starts its block on the main dispatcher after the pass in which its keys changed, and cancels it
// when the keys change again or it leaves the composition; DisposableEffect likewise runs its
// effect and disposes it; SideEffect runs after every pass. The other member names are the forms
// the recovered code calls (launchedEffect(composer, block, key) = tj5.c, tj5.e, tj5.g ...).
package androidx.compose.runtime;

import java.util.Arrays;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public final class EffectsKt {
    private EffectsKt() {
    }

    /** The remembered part of a LaunchedEffect. */
    static final class LaunchedEffectImpl implements RememberObserver {
        final Object[] keys;
        private final Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block;
        private Job job;

        LaunchedEffectImpl(Object[] keys, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
            this.keys = keys;
            this.block = block;
        }

        @Override
        public void onRemembered() {
            // The coroutine runs in a new scope that carries only the main dispatcher and has no
            // parent job. The real LaunchedEffect launches in the composition's own effect
            // coroutine context, which the real Recomposer also gives a frame clock and a parent
            // job.
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
            job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(new CancellationException("The effect left the composition"));
                job = null;
            }
        }

        @Override
        public void onAbandoned() {
            onForgotten();
        }
    }

    static final class DisposableEffectImpl implements RememberObserver {
        final Object[] keys;
        private final Function1<? super DisposableEffectScope, ? extends DisposableEffectResult> effect;
        private DisposableEffectResult result;

        DisposableEffectImpl(Object[] keys, Function1<? super DisposableEffectScope, ? extends DisposableEffectResult> effect) {
            this.keys = keys;
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = effect.invoke(DisposableEffectScope.INSTANCE);
        }

        @Override
        public void onForgotten() {
            if (result != null) {
                result.dispose();
                result = null;
            }
        }

        @Override
        public void onAbandoned() {
        }
    }

    /** A scope cancelled when it leaves the composition (rememberCoroutineScope). */
    static final class CompositionScope implements CoroutineScope, RememberObserver {
        private final CoroutineContext context;

        CompositionScope(CoroutineContext context) {
            // This stub adds a SupervisorJob with no parent and lets it replace any Job the caller
            // put in context. The real rememberCoroutineScope makes a plain child Job of the
            // composition's effect context. There, a supplied context that already holds a Job
            // gives a scope whose job has already failed.
            this.context = Dispatchers.getMain().plus(context).plus(SupervisorKt.SupervisorJob(null));
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return context;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            JobKt.cancel(context, new CancellationException("The scope left the composition"));
        }

        @Override
        public void onAbandoned() {
            onForgotten();
        }
    }

    // ---- LaunchedEffect ----

    public static void LaunchedEffect(Object[] keys, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, Composer composer, int changed) {
        composer.startReplaceGroup(-1371986847);
        Object slot = composer.rememberedValue();
        if (!(slot instanceof LaunchedEffectImpl) || !Arrays.equals(((LaunchedEffectImpl) slot).keys, keys)) {
            composer.updateRememberedValue(new LaunchedEffectImpl(keys.clone(), block));
        }
        composer.endReplaceGroup();
    }

    public static void LaunchedEffect(Object key1, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, Composer composer, int changed) {
        LaunchedEffect(new Object[] {key1}, block, composer, changed);
    }

    public static void LaunchedEffect(Object key1, Object key2, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, Composer composer, int changed) {
        LaunchedEffect(new Object[] {key1, key2}, block, composer, changed);
    }

    public static void LaunchedEffect(Object key1, Object key2, Object key3, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, Composer composer, int changed) {
        LaunchedEffect(new Object[] {key1, key2, key3}, block, composer, changed);
    }

    // ---- DisposableEffect ----

    public static void DisposableEffect(Object[] keys, Function1<? super DisposableEffectScope, ? extends DisposableEffectResult> effect, Composer composer, int changed) {
        composer.startReplaceGroup(-1239538271);
        Object slot = composer.rememberedValue();
        if (!(slot instanceof DisposableEffectImpl) || !Arrays.equals(((DisposableEffectImpl) slot).keys, keys)) {
            composer.updateRememberedValue(new DisposableEffectImpl(keys.clone(), effect));
        }
        composer.endReplaceGroup();
    }

    public static void DisposableEffect(Object key1, Function1<? super DisposableEffectScope, ? extends DisposableEffectResult> effect, Composer composer, int changed) {
        DisposableEffect(new Object[] {key1}, effect, composer, changed);
    }

    public static void DisposableEffect(Object key1, Object key2, Function1<? super DisposableEffectScope, ? extends DisposableEffectResult> effect, Composer composer, int changed) {
        DisposableEffect(new Object[] {key1, key2}, effect, composer, changed);
    }

    // ---- SideEffect, rememberCoroutineScope ----

    public static void SideEffect(Function0<Unit> effect, Composer composer, int changed) {
        composer.recordSideEffect(effect);
    }

    public static CoroutineScope createCompositionCoroutineScope(CoroutineContext context, Composer composer) {
        Object slot = composer.rememberedValue();
        if (!(slot instanceof CompositionScope)) {
            slot = new CompositionScope(context);
            composer.updateRememberedValue(slot);
        }
        return (CoroutineScope) slot;
    }

    public static CoroutineScope rememberCoroutineScope(Composer composer) {
        return createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    // ---- forms the recovered code calls ----

    public static void launchedEffect(Composer composer, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, Object key1) { LaunchedEffect(key1, block, composer, 0); }
    public static void launchEffect(Composer composer, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, Object key1) { LaunchedEffect(key1, block, composer, 0); }
    public static void effect1(Composer composer, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, Object key1) { LaunchedEffect(key1, block, composer, 0); }
    public static void effect3(Object key1, Object key2, Object key3, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, Composer composer) { LaunchedEffect(key1, key2, key3, block, composer, 0); }
    public static void c(Composer composer, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, Object key1) { LaunchedEffect(key1, block, composer, 0); }
    public static void e(Object key1, Object key2, Object key3, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, Composer composer) { LaunchedEffect(key1, key2, key3, block, composer, 0); }
    public static void disposableEffect(Object key1, Function1<? super DisposableEffectScope, ? extends DisposableEffectResult> effect, Composer composer) { DisposableEffect(key1, effect, composer, 0); }
    public static void g(Function0<Unit> effect, Composer composer) { SideEffect(effect, composer, 0); }
}
