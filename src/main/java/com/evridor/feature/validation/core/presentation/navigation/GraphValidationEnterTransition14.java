/*
 * Returns the default exit animation for a navigation destination through a stateless Function1
 * whose result type is ExitTransition. Invoke checks that the transition scope is non-null, then
 * calls ComposableWithTransitionsKt.defaultExitTransition() and ignores the scope.
 */
package com.evridor.feature.validation.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.text.TextUtils;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphValidationEnterTransition14 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphValidationEnterTransition14 INSTANCE = new GraphValidationEnterTransition14();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable e) {
                // A throwable carrying a cause is replaced by that cause, so only the inner
                // exception and its stack reach the caller; one without a cause is rethrown
                // unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            // Routing through sneakyThrow lets checked throwables pass out of invoke without being
            // wrapped.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
