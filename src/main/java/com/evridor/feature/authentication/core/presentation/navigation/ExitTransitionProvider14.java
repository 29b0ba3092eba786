/*
 * Supplies an exit animation as a Kotlin Function1 by returning
 * ComposableWithTransitionsKt.defaultExitTransition(). The scope argument is only checked for
 * null, so the outgoing animation is identical no matter which entries are involved.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionHelper;

public final class ExitTransitionProvider14 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * Shared instance; the class carries no state, so reuse has no side effects.
     */
    public static final ExitTransitionProvider14 INSTANCE = new ExitTransitionProvider14();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable e) {
                // If the failure wraps another throwable, the inner one is thrown instead, so
                // callers see the underlying error rather than the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // A null scope fails before the inner try, so that exception bypasses the unwrapping
            // and is rethrown here unchanged.
            throw rethrowUndeclared(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUndeclared(Throwable exception) throws T {
        throw (T) exception;
    }
}
