/*
 * Supplies the exit transition that GraphSplashKt passes as INSTANCE when it registers
 * ActiveDevicesLimitedScreen. Each call checks that the scope is non-null and returns
 * ComposableWithTransitionsKt.defaultExitTransition(), without reading the scope. The nested try
 * blocks only change how failures look: a throwable that has a cause is replaced by that cause,
 * and whatever escapes is rethrown without being wrapped.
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
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.AnimatedContentTransitionScope;

public final class GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$10 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * One shared instance is enough because the class keeps no state between calls, so every call
     * returns the same default exit transition.
     */
    public static final GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$10 INSTANCE = new GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$10();

    // Resolves the transition through a reflective method lookup and invokes it.
    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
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
     * Erasure turns the cast to T into a no-op, so a checked throwable leaves invoke as it is,
     * even though Function1 declares none.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
