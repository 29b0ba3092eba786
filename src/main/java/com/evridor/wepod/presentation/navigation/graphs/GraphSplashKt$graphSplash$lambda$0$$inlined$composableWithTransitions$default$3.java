/*
 * Supplies the pop-enter transition for UnderConstructionScreen, in the third transition slot of
 * its composable registration in GraphSplashKt. Each call returns
 * ComposableWithTransitionsKt.defaultPopEnterTransition() once the scope passes the null check.
 * Failures are unwrapped by one cause level and then rethrown unchecked, so callers see the inner
 * exception and not its wrapper.
 */
package com.evridor.wepod.presentation.navigation.graphs;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ReflectionCache;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.AnimatedContentTransitionScope;

public final class GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$3 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * The class is stateless, so this single instance is what GraphSplashKt hands to the
     * navigation builder.
     */
    public static final GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$3 INSTANCE = new GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$3();

    // Resolves the transition through a reflective method lookup and invokes it.
    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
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
            // Everything reaches this point, including the null-check failure and an unwrapped
            // cause. Because sneakyRethrow always throws, the throw keyword here is never reached;
            // it exists so the method compiles as returning.
            throw sneakyRethrow(failure);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
