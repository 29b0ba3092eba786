/*
 * Hands navigation the ExitTransition from defaultExitTransition through a Kotlin function object
 * that takes the animated content scope. After a null check on the scope, invoke returns the
 * helper's result as is; any exception it throws is unwrapped one cause level and passed on
 * unchecked.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionHelper;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DepositTransferDestinationHomeEnterTransition6 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * Static singleton created when the class initializes, with no fields to share.
     */
    public static final DepositTransferDestinationHomeEnterTransition6 INSTANCE = new DepositTransferDestinationHomeEnterTransition6();

    public DepositTransferDestinationHomeEnterTransition6() {
    }

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            // The inner try covers only this call, so only its failures get the cause unwrapping.
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable e2) {
            // Whatever reaches here, the original or the cause, leaves without a declared checked
            // type.
            throw rethrow(e2);
        }
    }


    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
