/*
 * Supplies the enter transition for the FAQ sub-list destination as a stateless singleton that
 * graph registration passes to composable; invoke checks the scope for null and otherwise ignores
 * it, returning the shared default enter transition.
 */
package com.evridor.feature.support.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionHelper;

public final class GraphFaqEnterTransition5 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphFaqEnterTransition5 INSTANCE = new GraphFaqEnterTransition5();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> transitionScope) {
        try {
            Intrinsics.checkNotNullParameter(transitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable th) {
                // A failure is swapped for its cause when it has one, so callers see the
                // underlying exception instead of the wrapper.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Throwing through an erased type parameter lets a checked Throwable leave invoke undeclared;
     * the RuntimeException return type exists only so callers can write throw, and no value is
     * ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
