/*
 * Supplies the exit animation used when the logout destination is left by forward navigation. It
 * ignores the transition scope and returns the shared default exit transition. Failures are
 * rethrown unchecked, with a wrapped cause unwrapped first.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.MethodLookup;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LogoutExitTransition implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * Stateless singleton handed to the logout graph builder, so one object serves every
     * navigation away from the screen.
     */
    public static final LogoutExitTransition INSTANCE = new LogoutExitTransition();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // A null scope throws inside the outer try and therefore leaves through sneakyThrow
            // unchanged.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable e) {
                // Rethrow the underlying failure rather than the reflection wrapper
                Throwable cause = e.getCause();
                // Example: if the default call throws X caused by C, C is rethrown. Without a
                // cause, X itself is rethrown.
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns, so this throw only keeps the compiler satisfied.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * T is inferred as RuntimeException at the call, which lets a checked Throwable escape
     * undeclared. The erased cast keeps the same exception object.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
