/*
 * Provides a navigation animation as a Kotlin one-argument function: invoke null-checks the
 * animated content scope, then returns the EnterTransition from defaultPopEnterTransition without
 * using the scope further. Any failure is rethrown undeclared, with one wrapping layer stripped.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.Gravity;

import java.lang.reflect.Method;

import app.fetch.ReflectionHelper;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerDepositPayaTransferExitTransition3 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * Stateless shared instance, usable wherever a Function1 transition is expected.
     */
    public static final CustomerDepositPayaTransferExitTransition3 INSTANCE = new CustomerDepositPayaTransferExitTransition3();

    public CustomerDepositPayaTransferExitTransition3() {
    }

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // A null scope fails here in the outer try, so that error is rethrown as is, with no
            // cause unwrapping.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    // If the delegate failed with a wrapped exception, the inner cause is thrown
                    // instead; only one level is removed.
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
