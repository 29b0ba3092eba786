/*
 * Supplies an exit animation as a Kotlin Function1 that delegates to
 * ComposableWithTransitionsKt.defaultPopExitTransition(). Apart from the null check, the scope is
 * never read, so the result is the same for any pair of entries.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionHelper;

public final class ExitTransitionProvider20 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * Stateless singleton that can be shared wherever this function is needed.
     */
    public static final ExitTransitionProvider20 INSTANCE = new ExitTransitionProvider20();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopExitTransition();
            } catch (Throwable e) {
                // Replaces a wrapped failure with its direct cause, unwrapping one level only; a
                // throwable with no cause is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // Rethrows without wrapping so the caller sees the original throwable type, checked or
            // unchecked.
            throw rethrowUndeclared(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUndeclared(Throwable exception) throws T {
        throw (T) exception;
    }
}
