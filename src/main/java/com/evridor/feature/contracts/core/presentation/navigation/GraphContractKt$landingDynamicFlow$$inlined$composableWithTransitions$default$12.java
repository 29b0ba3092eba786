/*
 * Supplies the exit transition used when a destination is popped, as one stateless function
 * object. invoke requires a non-null scope and returns what
 * ComposableWithTransitionsKt.defaultPopExitTransition builds.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.View;

import java.lang.reflect.Method;

import app.fetch.MethodLookup;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphContractKt$landingDynamicFlow$$inlined$composableWithTransitions$default$12 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * Shared single instance; the object holds no fields.
     */
    public static final GraphContractKt$landingDynamicFlow$$inlined$composableWithTransitions$default$12 INSTANCE = new GraphContractKt$landingDynamicFlow$$inlined$composableWithTransitions$default$12();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopExitTransition();
            } catch (Throwable e) {
                // A failure with a cause is rethrown as that cause, so only one wrapper level is
                // stripped; a failure with no cause is rethrown as it is.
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
     * Throws whatever it receives without wrapping; the cast to T keeps checked throwables from
     * needing a declaration on invoke.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
