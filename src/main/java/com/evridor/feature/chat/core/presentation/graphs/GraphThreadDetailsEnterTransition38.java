package com.evridor.feature.chat.core.presentation.graphs;

import android.view.Gravity;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ReflectionCache;
import androidx.navigation.NavBackStackEntry;

/**
 * Stateless; the scope parameter is null-checked and otherwise unused.
 */
public final class GraphThreadDetailsEnterTransition38 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphThreadDetailsEnterTransition38 INSTANCE = new GraphThreadDetailsEnterTransition38();

    @Override // app.fetch.Function1
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // A null scope fails here, before any reflective work.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Resolve the transition factory method reflectively and call it
                Object find = ReflectionCache.find(-554102380);
                if (find == null) {
                    // Runs only on a null first lookup; its result is cast to Method without a
                    // check.
                    find = ReflectionCache.find(ViewConfiguration.getKeyRepeatTimeout() >> 16, (char) (ViewConfiguration.getWindowTouchSlop() >> 8), 5 + Gravity.getAbsoluteGravity(0, 0), -2140507861, false, "O", new Class[0]);
                }
                return (EnterTransition) ((Method) find).invoke(null, null);
            } catch (Throwable th) {
                // Rethrowing the cause keeps the factory's exception type for callers.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * Erasure makes the cast a no-op.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
