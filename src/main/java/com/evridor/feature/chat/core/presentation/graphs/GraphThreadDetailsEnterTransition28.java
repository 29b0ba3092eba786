/*
 * Gives the pop-exit animation, the transition used when this destination leaves as the back stack
 * is popped. It does so by returning defaultPopExitTransition through a stateless Function1
 * singleton. The scope parameter is checked for null and then unused, so each call returns
 * whatever that shared factory builds.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ReflectionCache;
import androidx.navigation.NavBackStackEntry;

public final class GraphThreadDetailsEnterTransition28 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphThreadDetailsEnterTransition28 INSTANCE = new GraphThreadDetailsEnterTransition28();

    @Override // app.fetch.Function1
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopExitTransition();
            } catch (Throwable th) {
                // Prefers the underlying cause, so a failure wrapped by the factory surfaces as
                // the original error rather than the wrapper.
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
     * Never returns normally; the unchecked cast lets any throwable propagate while the signature
     * declares nothing.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
