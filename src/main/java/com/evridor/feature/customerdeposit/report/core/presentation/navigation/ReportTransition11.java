/*
 * Returns the shared default pop-enter transition, which the list route uses when it reappears
 * after a pop. Failures are rethrown, with one level of cause unwrapped.
 */
package com.evridor.feature.customerdeposit.report.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionHelper;

public final class ReportTransition11 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * Single shared instance; registerDestinations casts it to the list's pop-enter function type.
     */
    public static final ReportTransition11 INSTANCE = new ReportTransition11();

    // Resolves the transition factory method through the reflection helper and invokes it.
    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        // The outer catch exists only to rethrow, whether it receives the inner catch's cause or
        // the original throwable.
        try {
            try {
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable e) {
                // With a cause present, the caller sees the direct cause rather than the wrapper;
                // with none, the original throwable is rethrown.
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
     * Rethrows any throwable as if unchecked; it never completes normally, and the return type
     * only lets the call site be written as a throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
