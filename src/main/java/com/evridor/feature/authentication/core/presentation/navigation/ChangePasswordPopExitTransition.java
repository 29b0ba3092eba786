/*
 * Supplies the animation for the change-password destination when it is popped off the back stack.
 * It ignores the scope and returns the shared default pop-exit transition. Failures are rethrown
 * unchecked, with a wrapped cause unwrapped first.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.MethodLookup;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordPopExitTransition implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * One stateless instance is handed to the graph builder and used for every pop of this screen.
     */
    public static final ChangePasswordPopExitTransition INSTANCE = new ChangePasswordPopExitTransition();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // A null scope throws within the outer try and is rethrown through sneakyThrow as is.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopExitTransition();
            } catch (Throwable e) {
                // Rethrow the underlying failure rather than the reflection wrapper
                Throwable cause = e.getCause();
                // Example: X with cause C is replaced by C. X with no cause is rethrown unchanged.
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw is never actually reached.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The erased cast to the inferred RuntimeException type lets checked exceptions pass without a
     * throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
