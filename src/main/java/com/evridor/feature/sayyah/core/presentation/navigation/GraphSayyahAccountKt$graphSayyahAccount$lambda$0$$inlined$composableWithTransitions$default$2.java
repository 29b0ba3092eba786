/*
 * Supplies the exit transition by returning ComposableWithTransitionsKt.defaultExitTransition().
 * The scope is checked for null and otherwise unused. One stateless instance is shared. Errors are
 * unwrapped once to their cause and rethrown without being declared.
 */
package com.evridor.feature.sayyah.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphSayyahAccountKt$graphSayyahAccount$lambda$0$$inlined$composableWithTransitions$default$2 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * Shared single instance; it holds nothing that could differ between uses.
     */
    public static final GraphSayyahAccountKt$graphSayyahAccount$lambda$0$$inlined$composableWithTransitions$default$2 INSTANCE = new GraphSayyahAccountKt$graphSayyahAccount$lambda$0$$inlined$composableWithTransitions$default$2();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // Throws if the scope is null. That exception bypasses the inner unwrapping and is
            // rethrown unchanged.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable th) {
                // Strips one layer of wrapping: a non-null cause is thrown in place of the
                // exception that carried it.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable undeclared) {
            // Allows checked throwables out of a method that declares none.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast to T always succeeds, so the argument is thrown as is. The method cannot
        // return normally.
        throw (T) thrown;
    }
}
