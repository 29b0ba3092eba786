/*
 * Returns the shared default pop enter transition when the navigation layer invokes this singleton
 * with a transition scope. A null scope fails at once; the scope is otherwise unused, so every
 * entry gets the same result, and any helper failure is unwrapped one level before being rethrown
 * unchecked.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphContractKt$contractLoanInstallmentsFlow$$inlined$composableWithTransitions$default$7 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {

    public static final GraphContractKt$contractLoanInstallmentsFlow$$inlined$composableWithTransitions$default$7 INSTANCE = new GraphContractKt$contractLoanInstallmentsFlow$$inlined$composableWithTransitions$default$7();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            // The check runs before the inner try, so its failure skips the cause unwrapping.
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable e) {
                // Example: a wrapper around X leads to X; an exception without a cause is thrown
                // itself.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            // Passes checked throwables out despite invoke declaring none.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes this cast a no-op at runtime.
        throw (T) thrown;
    }
}
