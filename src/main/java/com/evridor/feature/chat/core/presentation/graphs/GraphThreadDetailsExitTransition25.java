/*
 * Returns the default enter transition for a destination shown by forward navigation. It does so
 * by delegating to defaultEnterTransition inside a stateless Function1 singleton. The animated
 * scope is validated for null and then ignored, so the result is the same for every pair of
 * entries being animated.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ReflectionCache;
import androidx.navigation.NavBackStackEntry;

public final class GraphThreadDetailsExitTransition25 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphThreadDetailsExitTransition25 INSTANCE = new GraphThreadDetailsExitTransition25();

    @Override // app.fetch.Function1
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable th) {
                // The inner handler only unwraps the cause; all rethrowing, checked or not, is
                // left to the outer catch.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable th2) {
            // Both the unwrapped cause and a failed null check end up here and leave the method
            // unchanged.
            throw rethrow(th2);
        }
    }

    /**
     * The unchecked cast to T erases to Throwable, so checked exceptions escape with no
     * declaration.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
