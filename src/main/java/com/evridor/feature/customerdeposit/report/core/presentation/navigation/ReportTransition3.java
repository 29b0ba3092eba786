/*
 * Returns the shared default pop-enter transition, used when the filter route comes back into view
 * after a pop. The scope is ignored, and a failure is rethrown with its direct cause unwrapped.
 */
package com.evridor.feature.customerdeposit.report.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionHelper;

public final class ReportTransition3 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * Stateless, so registerDestinations reuses this one instance as the filter's pop-enter
     * function.
     */
    public static final ReportTransition3 INSTANCE = new ReportTransition3();

    // Resolves the transition factory method through the reflection helper and invokes it.
    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        // The nested tries unwrap and then rethrow: the inner catch picks the cause if any, and
        // the outer catch throws it on.
        try {
            try {
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable e) {
                // Example: a wrapper holding an IllegalArgumentException is replaced by that
                // IllegalArgumentException; a throwable with a null cause passes through as it is.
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
     * Throws through an unchecked cast so no throws clause is needed; control never reaches a
     * return.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
