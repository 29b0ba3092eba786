/*
 * Supplies the exit animation used when the change-password destination is left by forward
 * navigation. It ignores the scope and returns the shared default exit transition. Failures are
 * rethrown unchecked, with any cause unwrapped first.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.MethodLookup;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordExitTransition implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * A single stateless instance is passed to the graph builder and reused for every navigation.
     */
    public static final ChangePasswordExitTransition INSTANCE = new ChangePasswordExitTransition();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // A null scope throws inside the outer try, so it is rethrown through sneakyThrow
            // without change.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable e) {
                // Rethrow the underlying failure rather than the reflection wrapper
                Throwable cause = e.getCause();
                // Example: a failure X with cause C surfaces as C. A failure with no cause
                // surfaces as itself.
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            // The call always throws. Writing throw lets the method compile without a return after
            // the catch.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The unchecked cast to the inferred RuntimeException type lets checked exceptions escape a
     * method that declares none.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
