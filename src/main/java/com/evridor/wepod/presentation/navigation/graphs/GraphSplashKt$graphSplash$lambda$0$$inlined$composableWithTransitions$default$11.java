package com.evridor.wepod.presentation.navigation.graphs;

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

/**
 * Stateless singleton used as the enter transition in the third transition slot of
 * ActiveDevicesLimitedScreen in buildGraph.
 */
public final class GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$11 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$11 INSTANCE = new GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$11();

    // Resolves the transition through a reflective method lookup and invokes it.
    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                // The cached Method stored under this key is reused. The resolve call runs only on
                // a cache miss.
                Object cached = ReflectionCache.lookup(-554074511);
                // The Method is static and takes no arguments, hence the null receiver. A result
                // of another type fails the cast.
                return (EnterTransition) ((Method) (cached == null
                        ? ReflectionCache.resolve(TextUtils.indexOf("", "", 0, 0), (char) (ViewConfiguration.getEdgeSlop() >> 16), 5 - View.combineMeasuredStates(0, 0), -2140528946, false, "l", new Class[0]) : cached)).invoke(null, null);
            } catch (Throwable error) {
                // The target's own exception arrives wrapped, so its cause is thrown instead.
                // Failures with no cause, such as resolution errors, are rethrown as they are.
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
     * Lets a checked Throwable escape a method that declares none. The generic cast is erased, so
     * nothing is checked at run time.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
