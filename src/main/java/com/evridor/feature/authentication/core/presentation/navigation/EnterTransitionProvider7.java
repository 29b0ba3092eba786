/*
 * Provides an enter animation as a Kotlin Function1 that delegates to
 * ComposableWithTransitionsKt.defaultPopEnterTransition(). Only the scope's non-nullness is
 * checked; nothing else about it is read, so the result never depends on which entries are
 * animating.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.Gravity;
import android.view.KeyEvent;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionHelper;

public final class EnterTransitionProvider7 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * No per-call state exists, so callers can share this single instance.
     */
    public static final EnterTransitionProvider7 INSTANCE = new EnterTransitionProvider7();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable e) {
                // Only one level of cause is removed; a cause that itself wraps another throwable
                // is thrown as it stands.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // Rethrows through the generic helper so the throwable keeps its own type, checked or
            // not, instead of being wrapped in an unchecked exception.
            throw rethrowUndeclared(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUndeclared(Throwable exception) throws T {
        throw (T) exception;
    }
}
