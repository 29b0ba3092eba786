/*
 * Exposes defaultPopEnterTransition as a Kotlin Function1 from the animated content scope to
 * EnterTransition. invoke null-checks the scope, returns the helper's result, and turns any
 * failure into an undeclared throw of its cause or, lacking one, of itself.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionHelper;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphCustomerDepositTransferExitTransition3 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * Static, stateless instance for reuse across calls.
     */
    public static final GraphCustomerDepositTransferExitTransition3 INSTANCE = new GraphCustomerDepositTransferExitTransition3();

    public GraphCustomerDepositTransferExitTransition3() {
    }

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // Runs inside the outer try only, so a failure here is rethrown without looking at its
            // cause.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    // Substitutes the underlying cause for a wrapping exception before it reaches
                    // the outer handler.
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable e2) {
            throw rethrow(e2);
        }
    }


    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
