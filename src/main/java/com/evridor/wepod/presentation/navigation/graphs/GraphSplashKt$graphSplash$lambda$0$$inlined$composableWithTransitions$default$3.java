package com.evridor.wepod.presentation.navigation.graphs;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.Callback1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ReflectiveMethods;
import app.fetch.RouteBackStackEntry;
import app.fetch.RouteEnterTransition;
import app.fetch.RouteTransitionScope;

/**
 * Stateless singleton used as the enter transition in the third transition slot of
 * UnderConstructionScreen in buildGraph.
 */
public final class GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$3 implements Callback1<RouteTransitionScope<RouteBackStackEntry>, RouteEnterTransition> {
    public static final GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$3 INSTANCE = new GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$3();

    // Resolves the transition through a reflective method lookup and invokes it.
    @Override
    public final RouteEnterTransition invoke(RouteTransitionScope<RouteBackStackEntry> scope) {
        try {
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                // Reuses the Method cached under this key. The resolve call runs only when nothing
                // is cached yet.
                Object cached = ReflectiveMethods.lookup(-554074511);
                // Invoked as a static, no-argument method. If the result is not a
                // RouteEnterTransition, the cast throws.
                return (RouteEnterTransition) ((Method) (cached == null
                        ? ReflectiveMethods.resolve(TextUtils.indexOf("", "", 0), (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), View.resolveSizeAndState(0, 0, 0) + 5, -2140528946, false, "l", new Class[0]) : cached)).invoke(null, null);
            } catch (Throwable error) {
                // Unwraps the target's exception from the reflective wrapper so the original error
                // propagates. A failure without a cause is rethrown as it was caught.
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
     * Throws any Throwable, checked ones included, unwrapped. The erased cast to T means the
     * compiler does not require the exception to be declared.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
