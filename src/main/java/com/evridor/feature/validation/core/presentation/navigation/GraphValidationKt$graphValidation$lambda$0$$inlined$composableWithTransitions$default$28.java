/*
 * Returns ComposableWithTransitionsKt.defaultPopExitTransition() as the ExitTransition for any
 * non-null navigation AnimatedContentTransitionScope. The nested try blocks reshape failures: the
 * inner one swaps an exception for its direct cause, and the outer one rethrows whatever arrives
 * without requiring a throws clause.
 */
package com.evridor.feature.validation.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.text.TextUtils;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;

public final class GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$28 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * Shared stateless instance for callers that need this function object.
     */
    public static final GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$28 INSTANCE = new GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$28();

    @Override // app.fetch.Function1
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopExitTransition();
            } catch (Throwable e) {
                // Only one cause level is peeled, so for A caused by B caused by C, B is thrown,
                // not C.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original object is thrown.
        throw (T) thrown;
    }
}
