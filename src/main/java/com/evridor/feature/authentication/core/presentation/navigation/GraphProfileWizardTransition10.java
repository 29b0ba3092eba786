/*
 * Supplies the shared default exit transition as a stateless singleton Function1 for a navigation
 * destination.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphProfileWizardTransition10 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphProfileWizardTransition10 INSTANCE = new GraphProfileWizardTransition10();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
        try {
            return ComposableWithTransitionsKt.defaultExitTransition();
        } catch (Throwable e) {
            // A caught throwable that has a cause is replaced by that cause, so callers see the
            // underlying exception without the wrapper. rethrow always throws, so the outer throw
            // never completes.
            throw rethrow(e.getCause() != null ? e.getCause() : e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
