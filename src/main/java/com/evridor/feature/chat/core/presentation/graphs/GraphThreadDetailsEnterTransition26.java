/*
 * Returns the default exit transition from ComposableWithTransitionsKt whenever navigation asks
 * this destination how to leave. It is shaped as a Function1 over the animated scope. The scope
 * argument is validated but otherwise ignored, and the single shared instance keeps no state
 * between calls.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ReflectionCache;
import androidx.navigation.NavBackStackEntry;

public final class GraphThreadDetailsEnterTransition26 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphThreadDetailsEnterTransition26 INSTANCE = new GraphThreadDetailsEnterTransition26();

    @Override // app.fetch.Function1
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // Throws when the scope is null. This happens outside the inner try, so such a failure
            // skips cause unwrapping and reaches the outer catch directly.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable th2) {
            // Re-raises whatever was thrown, checked or not, without wrapping it again.
            throw rethrow(th2);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
