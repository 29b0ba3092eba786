/*
 * Supplies the exit transition used on pop, as one stateless function object. invoke throws when
 * the scope is null, otherwise ignores it and returns what
 * ComposableWithTransitionsKt.defaultPopExitTransition builds.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.MethodLookup;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphContractKt$landingDynamicFlow$$inlined$composableWithTransitions$default$16 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * Shared single instance; with no state, every caller gets identical behavior.
     */
    public static final GraphContractKt$landingDynamicFlow$$inlined$composableWithTransitions$default$16 INSTANCE = new GraphContractKt$landingDynamicFlow$$inlined$composableWithTransitions$default$16();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopExitTransition();
            } catch (Throwable e) {
                // Replaces a failure by its cause when it has one, so the error seen by navigation
                // code is the inner one; otherwise the original failure goes on.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Always throws its argument; returning RuntimeException only lets callers write throw
     * rethrow$(...), and the cast to T avoids a throws clause for checked errors.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
