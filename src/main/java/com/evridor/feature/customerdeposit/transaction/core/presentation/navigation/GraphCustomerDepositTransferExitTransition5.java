/*
 * Serves the EnterTransition from defaultEnterTransition to navigation through a Kotlin Function1
 * taking the animated content scope. invoke only null-checks that scope, then returns the helper's
 * value; a thrown exception is swapped for its cause when it has one and passed on without a
 * checked declaration.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionHelper;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphCustomerDepositTransferExitTransition5 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * Single static instance created at class initialization, with no fields.
     */
    public static final GraphCustomerDepositTransferExitTransition5 INSTANCE = new GraphCustomerDepositTransferExitTransition5();

    public GraphCustomerDepositTransferExitTransition5() {
    }

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                // Without a cause the original exception propagates, still carrying its own stack
                // trace.
                throw e;
            }
        } catch (Throwable e2) {
            // Catches both the null-check failure and whatever the inner handler threw, then
            // rethrows it unchanged.
            throw rethrow(e2);
        }
    }


    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
