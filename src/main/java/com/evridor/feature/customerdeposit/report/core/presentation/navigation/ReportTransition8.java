/*
 * Returns the shared default pop-exit transition for the detail route, ignoring the transition
 * scope. Any failure is rethrown after unwrapping its immediate cause.
 */
package com.evridor.feature.customerdeposit.report.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionHelper;

public final class ReportTransition8 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * Stateless singleton; registerDestinations passes it as the detail route's pop-exit function.
     */
    public static final ReportTransition8 INSTANCE = new ReportTransition8();

    // Resolves the transition factory method through the reflection helper and invokes it.
    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        // The two catches split the work: the inner one unwraps one level of cause, and the outer
        // one hands the result to sneakyThrow.
        try {
            try {
                return ComposableWithTransitionsKt.defaultPopExitTransition();
            } catch (Throwable e) {
                // When the cause is null the original throwable is rethrown; otherwise only the
                // direct cause continues, with any deeper nesting left inside it.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows through an unchecked cast to T, so checked throwables need no throws clause; the
     * RuntimeException result only lets the call site read as a throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
