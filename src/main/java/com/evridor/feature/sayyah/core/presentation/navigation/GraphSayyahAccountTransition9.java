/*
 * Provides the default enter transition for a destination being navigated to, not the pop variant;
 * the singleton checks the scope is non-null and returns the shared helper's enter transition.
 */
package com.evridor.feature.sayyah.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import app.fetch.MethodCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphSayyahAccountTransition9 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphSayyahAccountTransition9 INSTANCE = new GraphSayyahAccountTransition9();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> $this$composable) {
        try {
            // Rejects a null scope; the resulting exception passes unchanged through the outer
            // catch.
            Intrinsics.checkNotNullParameter($this$composable, "");
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable e) {
                // If the failure has a cause, the cause is thrown; otherwise the failure itself.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Writing throw before rethrow tells the compiler this branch never returns a
            // transition.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
