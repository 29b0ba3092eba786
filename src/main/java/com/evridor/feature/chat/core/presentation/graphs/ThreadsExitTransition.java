/*
 * Supplies the exit transition of the threads list route as a stateless singleton Function1,
 * invoked when another destination is navigated to on top of it. It ignores the scope and returns
 * the shared default exit transition.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodLookup;
import androidx.navigation.NavBackStackEntry;

public final class ThreadsExitTransition
        implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {

    public static final ThreadsExitTransition INSTANCE = new ThreadsExitTransition();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable e) {
                // Any error with a cause is unwrapped one level, and the cause is thrown instead;
                // errors without a cause are thrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Throws the given throwable through an unchecked generic cast, so checked exceptions pass
     * without wrapping or a throws clause; the declared return type exists only so callers can
     * write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
