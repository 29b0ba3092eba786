/*
 * Exposes defaultPopExitTransition as a Kotlin one-argument function returning an ExitTransition:
 * invoke verifies the animated content scope is non-null and returns the delegate's result
 * unchanged. If the delegate throws, its cause, when present, is thrown in its place, undeclared.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.ReflectionHelper;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements Function1 so Kotlin callers can invoke it like a lambda from scope to ExitTransition.
 */
public final class CustomerDepositPolSatnaTransferEnterTransition8 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final CustomerDepositPolSatnaTransferEnterTransition8 INSTANCE = new CustomerDepositPolSatnaTransferEnterTransition8();

    public CustomerDepositPolSatnaTransferEnterTransition8() {
    }

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // Uses Kotlin's parameter check; a null scope throws before any transition is built.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopExitTransition();
            } catch (Throwable e) {
                // Example: a wrapper exception holding an IllegalStateException makes the caller
                // see the IllegalStateException, not the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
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
