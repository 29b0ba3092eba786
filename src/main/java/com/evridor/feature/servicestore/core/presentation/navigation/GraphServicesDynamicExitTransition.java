/*
 * Supplies the exit transition for the dynamic services destination by returning the shared
 * default from ComposableWithTransitionsKt. It keeps no state and is used through its single
 * INSTANCE. Errors from that call are unwrapped one level to their cause and rethrown without
 * wrapping.
 */
package com.evridor.feature.servicestore.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphServicesDynamicExitTransition implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphServicesDynamicExitTransition INSTANCE = new GraphServicesDynamicExitTransition();

    GraphServicesDynamicExitTransition() {
    }

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // Rejects a null scope before building anything, although the scope is not otherwise
            // read.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable e) {
                // A wrapped error is replaced by its cause, so callers see the underlying failure;
                // an error with no cause propagates as it is.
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
     * Erasure makes the cast unchecked, so checked exceptions pass through undeclared; callers
     * write throw rethrow(...) only so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
