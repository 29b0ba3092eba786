/*
 * Supplies the enter transition for OnBoardingScreen, which GraphSplashKt registers first among
 * that screen's four transition objects. Each call null-checks the scope and returns
 * ComposableWithTransitionsKt.defaultEnterTransition(). If that call fails, an exception with a
 * cause is replaced by its cause, and the result is rethrown through sneakyRethrow without any
 * checked-exception wrapping.
 */
package com.evridor.wepod.presentation.navigation.graphs;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ReflectionCache;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.AnimatedContentTransitionScope;

public final class GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$5 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * There is no per-call state, so GraphSplashKt reuses this one instance for every navigation
     * to the onboarding screen.
     */
    public static final GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$5 INSTANCE = new GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$5();

    // Resolves the transition through a reflective method lookup and invokes it.
    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    // Only the immediate cause is thrown; a deeper chain below it stays attached
                    // to that cause.
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable failure) {
            throw sneakyRethrow(failure);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
