package com.evridor.wepod.presentation.navigation.graphs;

import android.view.KeyEvent;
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
 * Stateless singleton used as the exit transition in the fourth transition slot of
 * OnBoardingScreen in buildGraph.
 */
public final class GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$8 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$8 INSTANCE = new GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$8();

    // Resolves the transition through a reflective method lookup and invokes it.
    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                // The Method cached under this key is reused. Resolution runs only when the lookup
                // finds nothing.
                Object cached = ReflectionCache.lookup(-554108146);
                // A null receiver and no arguments: the target is a static method. The result must
                // be a RouteExitTransition or the cast throws.
                return (ExitTransition) ((Method) (cached == null
                        ? ReflectionCache.resolve(ViewConfiguration.getJumpTapTimeout() >> 16, (char) View.resolveSizeAndState(0, 0, 0), (KeyEvent.getMaxKeyCode() >> 16) + 5, -2140431439, false, "I", new Class[0]) : cached)).invoke(null, null);
            } catch (Throwable error) {
                // The wrapper's cause holds the exception the target threw, so that is what
                // propagates. Errors without a cause are rethrown directly.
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
     * Rethrows any Throwable without wrapping, checked ones included. The generic cast is erased,
     * so nothing is converted or checked.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
