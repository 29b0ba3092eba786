/*
 * Returns the shared default pop-enter transition for the detail route, not reading the scope.
 * Failures are rethrown with one level of cause unwrapped.
 */
package com.evridor.feature.customerdeposit.report.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionHelper;

public final class ReportTransition7 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * The single shared instance that registerDestinations uses as the detail pop-enter function.
     */
    public static final ReportTransition7 INSTANCE = new ReportTransition7();

    // Resolves the transition factory method through the reflection helper and invokes it.
    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        // The outer catch only rethrows what the inner catch produces: the original throwable, or
        // its cause.
        try {
            try {
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable e) {
                // A wrapped failure surfaces as its direct cause, for example the inner
                // IllegalStateException of a wrapping exception; a throwable with no cause is
                // rethrown unchanged.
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
     * Lets any throwable, checked or not, propagate without a declaration; the declared
     * RuntimeException is never produced.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
