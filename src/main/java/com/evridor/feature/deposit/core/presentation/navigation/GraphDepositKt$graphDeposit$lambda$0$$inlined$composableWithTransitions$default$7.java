/*
 * Yields the shared default pop-enter transition whenever invoked, via a single stateless
 * INSTANCE. A null scope is refused, and a non-null one has no influence on the returned value.
 * Errors from the transition call are replaced by their cause where one exists and then propagate
 * unchecked.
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

public final class GraphDepositKt$graphDeposit$lambda$0$$inlined$composableWithTransitions$default$7
        implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphDepositKt$graphDeposit$lambda$0$$inlined$composableWithTransitions$default$7 INSTANCE = new GraphDepositKt$graphDeposit$lambda$0$$inlined$composableWithTransitions$default$7();

    @Override // kotlin.jvm.functions.Function1
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            // Fails fast on a null scope.
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                // The caller never sees a throwable that has a cause, because its cause is thrown
                // in its place, only one level deep.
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
        // T is inferred at the call site, so the compiler needs no throws clause even for a
        // checked throwable.
        throw (T) thrown;
    }
}
