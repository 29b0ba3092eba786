package com.evridor.wepod.presentation.navigation.graphs;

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

/**
 * Stateless singleton used as the exit transition in the second transition slot of
 * ActiveDevicesLimitedScreen in buildGraph.
 */
public final class GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$10 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$10 INSTANCE = new GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$10();

    // Resolves the transition through a reflective method lookup and invokes it.
    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                // A cached Method is reused when one is stored under this key. Resolution runs
                // only when the lookup returns null.
                Object cached = ReflectionCache.lookup(-554102380);
                // invoke(null, null) calls a static method with no arguments. The cast throws if
                // the method returns any other type.
                return (ExitTransition) ((Method) (cached == null
                        ? ReflectionCache.resolve(ViewConfiguration.getMaximumFlingVelocity() >> 16, (char) TextUtils.getOffsetBefore("", 0), 5 - View.resolveSizeAndState(0, 0, 0), -2140507861, false, "O", new Class[0]) : cached)).invoke(null, null);
            } catch (Throwable error) {
                // Reflection wraps an exception thrown by the target. Its cause is rethrown so
                // callers see the original error, and errors without a cause pass out unchanged.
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
     * Rethrows any Throwable, checked ones included, without wrapping it. The cast to T is erased,
     * so the declared return type exists only to allow the throw statement.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
