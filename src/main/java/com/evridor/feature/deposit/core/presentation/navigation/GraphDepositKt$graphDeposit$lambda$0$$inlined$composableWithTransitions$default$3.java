/*
 * Returns the shared default pop-enter transition for a navigation destination, through one
 * stateless INSTANCE. The scope argument must be non-null but plays no other part in the result.
 * Any throwable from the transition call is replaced by its cause if it has one, then rethrown
 * without being wrapped.
 */
package com.evridor.feature.deposit.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;

public final class GraphDepositKt$graphDeposit$lambda$0$$inlined$composableWithTransitions$default$3
        implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphDepositKt$graphDeposit$lambda$0$$inlined$composableWithTransitions$default$3 INSTANCE = new GraphDepositKt$graphDeposit$lambda$0$$inlined$composableWithTransitions$default$3();

    @Override // kotlin.jvm.functions.Function1
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            // A null scope fails here, before the transition call is made.
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable e) {
                // Unwraps one level only, so a cause that has its own cause is thrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable failure) {
            throw rethrow(failure);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Casting to the inferred type hides checked throwables from the compiler, and nothing is
        // ever returned.
        throw (T) thrown;
    }
}
