/*
 * Supplies the pop-enter transition for OnBoardingScreen, the third of the four objects
 * GraphSplashKt passes for it. This transition runs when onboarding becomes visible again after a
 * screen above it is popped. Each call null-checks the scope and returns
 * ComposableWithTransitionsKt.defaultPopEnterTransition(), rethrowing any failure's cause when one
 * is present.
 */
package com.evridor.wepod.presentation.navigation.graphs;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.drawable.Drawable;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ReflectionCache;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.AnimatedContentTransitionScope;

public final class GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$7 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$7 INSTANCE = new GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$7();

    // Resolves the transition through a reflective method lookup and invokes it.
    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            // The check throws before the inner try is entered, so a null scope reaches the outer
            // catch directly and is not unwrapped.
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable failure) {
            throw sneakyRethrow(failure);
        }
    }

    /**
     * The RuntimeException return type only lets callers write throw; the method itself always
     * throws its argument.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
