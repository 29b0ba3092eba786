/*
 * Returns ComposableWithTransitionsKt.defaultEnterTransition() as an enter transition, after
 * checking the scope is not null. The single shared instance keeps no state. If the call fails, a
 * wrapped cause is thrown instead of its wrapper, and the result is rethrown without a checked
 * declaration.
 */
package com.evridor.feature.sayyah.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphSayyahAccountKt$graphSayyahAccount$lambda$0$$inlined$composableWithTransitions$default$13 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * Carries no fields, so reusing this one instance across destinations is harmless.
     */
    public static final GraphSayyahAccountKt$graphSayyahAccount$lambda$0$$inlined$composableWithTransitions$default$13 INSTANCE = new GraphSayyahAccountKt$graphSayyahAccount$lambda$0$$inlined$composableWithTransitions$default$13();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // Rejects a null scope before the transition is built. This check lies outside the
            // inner try, so its exception is not unwrapped.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable th) {
                // If the failure wraps another throwable, the wrapped one is thrown instead.
                // Otherwise the original is rethrown.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable undeclared) {
            // Lets the throwable escape invoke even when it is a checked exception.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Relies on erasure: the cast to T does nothing at run time, so the throwable is thrown
        // exactly as given and the method never returns normally.
        throw (T) thrown;
    }
}
