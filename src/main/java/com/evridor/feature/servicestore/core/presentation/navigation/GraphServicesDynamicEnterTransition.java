/*
 * Supplies the enter transition for the dynamic services destination by returning the shared
 * default from ComposableWithTransitionsKt. It keeps no state and is used through its single
 * INSTANCE. A failure in that call is unwrapped one level to its cause and rethrown unchecked.
 */
package com.evridor.feature.servicestore.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphServicesDynamicEnterTransition implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphServicesDynamicEnterTransition INSTANCE = new GraphServicesDynamicEnterTransition();

    GraphServicesDynamicEnterTransition() {
    }

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // Fails fast on a null scope before any transition is built.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable e) {
                // If the error wraps a cause, the cause is thrown instead, so callers see the
                // underlying failure; otherwise the error itself propagates.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Generic erasure lets any Throwable, checked or not, escape without wrapping or a throws
     * clause; the RuntimeException return type only allows writing throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
