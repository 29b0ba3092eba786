/*
 * Maps any navigation AnimatedContentTransitionScope to the EnterTransition from
 * ComposableWithTransitionsKt.defaultEnterTransition(), rejecting only a null scope. A failure
 * inside that call reaches the caller as its cause if set, otherwise unchanged, and checked
 * throwables escape without being declared.
 */
package com.evridor.feature.validation.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.View;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;

public final class GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$29 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * No instance state exists, so this single object can be handed out for every use.
     */
    public static final GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$29 INSTANCE = new GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$29();

    @Override // app.fetch.Function1
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                // A null cause means the exception wraps nothing, so it is rethrown itself.
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Call sites infer T as RuntimeException, so checked throwables need no throws clause on
     * invoke.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
