/*
 * Produces an enter transition, namely the default pop-enter animation, for a destination that
 * reappears when the back stack is popped. It is exposed as a Function1 singleton with no state.
 * The scope is only null-checked, so each call simply returns what defaultPopEnterTransition
 * builds.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.os.Process;
import android.text.TextUtils;
import android.view.MotionEvent;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ReflectionCache;
import androidx.navigation.NavBackStackEntry;

public final class GraphThreadDetailsExitTransition23 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphThreadDetailsExitTransition23 INSTANCE = new GraphThreadDetailsExitTransition23();

    @Override // app.fetch.Function1
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // Rejects a null scope before any transition is built. Because this sits outside the
            // inner try, a failure here is never unwrapped.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable th) {
                // Substitutes the cause for the caught wrapper, one level deep, so the underlying
                // failure reaches the caller.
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
     * Rethrows without wrapping; the RuntimeException return type exists only so the call site can
     * be a throw statement.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
