/*
 * Returns the shared default enter transition for the filter route's enter, ignoring the
 * transition scope. Any failure is rethrown after unwrapping one level of cause.
 */
package com.evridor.feature.customerdeposit.report.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionHelper;

public final class ReportTransition1 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * Stateless singleton; registerDestinations passes this one instance as the filter enter
     * function.
     */
    public static final ReportTransition1 INSTANCE = new ReportTransition1();

    // Resolves the transition factory method through the reflection helper and invokes it.
    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        // The inner try unwraps a failure and rethrows it; the outer catch then receives either
        // the cause or the original throwable and passes it on unchanged.
        try {
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable e) {
                // Only one level is unwrapped: an exception wrapping an IllegalStateException
                // surfaces as that IllegalStateException, and one with no cause is rethrown as it
                // is.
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
     * Throws its argument unchecked, so checked throwables need no throws clause. It never
     * returns; the RuntimeException result type only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
