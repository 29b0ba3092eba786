/*
 * Provides a navigation animation as a Kotlin function object: invoke rejects a null animated
 * content scope, then returns the ExitTransition built by defaultExitTransition, which takes no
 * input from the scope. Exceptions from that call lose one wrapping layer and leave undeclared.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.ImageFormat;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionHelper;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerDepositPolSatnaTransferEnterTransition2 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * Single stateless instance; the public constructor still allows more, each behaving the same.
     */
    public static final CustomerDepositPolSatnaTransferEnterTransition2 INSTANCE = new CustomerDepositPolSatnaTransferEnterTransition2();

    public CustomerDepositPolSatnaTransferEnterTransition2() {
    }

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable e) {
                // Inspect the wrapper: an exception carrying a cause is replaced by that cause,
                // while one without a cause is thrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable e2) {
            // Reached for both the null check and the delegate's failures; rethrow always throws,
            // so this throw never executes.
            throw rethrow(e2);
        }
    }


    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
