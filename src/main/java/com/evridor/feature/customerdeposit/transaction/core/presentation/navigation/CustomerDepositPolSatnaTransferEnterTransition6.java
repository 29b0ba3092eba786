/*
 * Wraps defaultExitTransition as a Kotlin Function1 so navigation can ask for an exit animation:
 * invoke checks the scope argument for null, then returns the default ExitTransition. Errors are
 * passed on unchecked, unwrapped by one cause level.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionHelper;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerDepositPolSatnaTransferEnterTransition6 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final CustomerDepositPolSatnaTransferEnterTransition6 INSTANCE = new CustomerDepositPolSatnaTransferEnterTransition6();

    public CustomerDepositPolSatnaTransferEnterTransition6() {
    }

    /**
     * The scope is only null-checked; every call yields whatever defaultExitTransition returns.
     */
    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                // Taken when the caught exception has no cause, keeping the original type and
                // stack trace.
                throw e;
            }
        } catch (Throwable e2) {
            throw rethrow(e2);
        }
    }


    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // T is inferred as RuntimeException at the call site, so checked throwables pass without a
        // throws clause; the erased cast leaves the object unchanged.
        throw (T) th;
    }
}
