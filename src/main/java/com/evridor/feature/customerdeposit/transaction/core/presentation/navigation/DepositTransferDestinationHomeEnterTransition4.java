/*
 * Adapts defaultPopExitTransition into a Kotlin Function1 from the animated content scope to
 * ExitTransition. invoke null-checks the scope, calls the delegate and returns its result; a
 * failure is replaced by its cause when it has one, then rethrown without being declared.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Method;

import app.fetch.ReflectionHelper;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DepositTransferDestinationHomeEnterTransition4 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * One shared instance; the class has no state, so any number of instances behave identically.
     */
    public static final DepositTransferDestinationHomeEnterTransition4 INSTANCE = new DepositTransferDestinationHomeEnterTransition4();

    public DepositTransferDestinationHomeEnterTransition4() {
    }

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // The scope is not passed on, so the result depends only on this shared helper.
                return ComposableWithTransitionsKt.defaultPopExitTransition();
            } catch (Throwable e) {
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
        // Always throws; its RuntimeException return type only lets callers write throw
        // rethrow(...) as a statement.
        throw (T) th;
    }
}
