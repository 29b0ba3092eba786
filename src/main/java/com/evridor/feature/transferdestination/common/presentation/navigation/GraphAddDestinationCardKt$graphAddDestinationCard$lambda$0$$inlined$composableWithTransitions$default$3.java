/*
 * Supplies the pop-enter animation for the add-destination-card route, used when the route shows
 * again after the screen above it is popped. It returns
 * ComposableWithTransitionsKt.defaultPopEnterTransition for any scope. One stateless INSTANCE is
 * shared by the route registration.
 */
package com.evridor.feature.transferdestination.common.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.Gravity;
import android.view.KeyEvent;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;

public final class GraphAddDestinationCardKt$graphAddDestinationCard$lambda$0$$inlined$composableWithTransitions$default$3 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphAddDestinationCardKt$graphAddDestinationCard$lambda$0$$inlined$composableWithTransitions$default$3 INSTANCE = new GraphAddDestinationCardKt$graphAddDestinationCard$lambda$0$$inlined$composableWithTransitions$default$3();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // Rejects a null scope before the transition is requested.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable e) {
                // A failure that carries a cause is replaced by that cause. For example, a wrapper
                // around an IllegalArgumentException surfaces as the IllegalArgumentException
                // itself.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            // Any throwable, including a checked one, escapes unchanged through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked after erasure, so it never raises a ClassCastException, and the
        // throwable goes out as it is.
        throw (T) thrown;
    }
}
