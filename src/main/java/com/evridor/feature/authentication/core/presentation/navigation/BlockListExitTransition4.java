/*
 * Supplies the pop-exit animation for the block-list destination. It is a stateless singleton
 * function that null-checks the scope and returns the core module's default pop-exit transition,
 * rethrowing failures unchecked.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.View;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;

public final class BlockListExitTransition4 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * Shared instance that the graph builder hands to composable() as the pop-exit callback.
     */
    public static final BlockListExitTransition4 INSTANCE = new BlockListExitTransition4();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> $this$null) {
        try {
            // The scope is only checked for null, so every back navigation gets the same
            // transition.
            Intrinsics.checkNotNullParameter($this$null, "");
            try {
                return ComposableWithTransitionsKt.defaultPopExitTransition();
            } catch (Throwable e) {
                // Throws the wrapped cause when present, so the original error surfaces instead of
                // its wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            // Sends every throwable through rethrow so checked ones escape without a declaration.
            throw rethrow(throwable);
        }
    }

    /**
     * Casting to the inferred T lets any Throwable be thrown undeclared. The RuntimeException
     * return type exists only for the throw rethrow(...) form.
     */
    private static final <T extends Throwable> RuntimeException rethrow(Throwable $this$rethrow) throws T {
        throw (T) $this$rethrow;
    }
}
