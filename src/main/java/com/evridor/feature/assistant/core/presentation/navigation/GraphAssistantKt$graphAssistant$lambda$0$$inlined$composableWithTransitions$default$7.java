package com.evridor.feature.assistant.core.presentation.navigation;

import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import kotlin.jvm.functions.Function1;

/**
 * Stateless provider of the exit animation; the single INSTANCE is shared by every caller.
 */
public final class GraphAssistantKt$graphAssistant$lambda$0$$inlined$composableWithTransitions$default$7
        implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphAssistantKt$graphAssistant$lambda$0$$inlined$composableWithTransitions$default$7 INSTANCE = new GraphAssistantKt$graphAssistant$lambda$0$$inlined$composableWithTransitions$default$7();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            // Only this null check reads scope; the returned animation never depends on it.
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                // The transition factory is looked up reflectively and invoked statically.
                Object cached = ReflectionCache.cachedMethod(-554074511);
                return (ExitTransition) ((Method) (cached == null
                        ? ReflectionCache.resolveMethod(ViewConfiguration.getMinimumFlingVelocity() >> 16,
                        (char) View.resolveSizeAndState(0, 0, 0), View.MeasureSpec.getSize(0) + 5, -2140528946, false,
                        "l", new Class[0]) : cached)).invoke(null, null);
            } catch (Throwable e) {
                // Errors thrown inside the invoked method arrive wrapped; rethrowing the cause
                // surfaces the original, otherwise the throwable itself is rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached and checked throwables
            // escape unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
