/*
 * Returns the EnterTransition from defaultPopEnterTransition through a Kotlin Function1 that takes
 * the animated content scope: the scope must be non-null but is otherwise unused. Exceptions are
 * unwrapped by one cause level and rethrown without a checked declaration.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionHelper;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerDepositPolSatnaTransferExitTransition7 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * Eagerly created at class load; the class holds no fields, so calls through it share no
     * state.
     */
    public static final CustomerDepositPolSatnaTransferExitTransition7 INSTANCE = new CustomerDepositPolSatnaTransferExitTransition7();

    public CustomerDepositPolSatnaTransferExitTransition7() {
    }

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable e) {
                // Nested causes stay as they are: a cause that itself has a cause is thrown
                // without further unwrapping.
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
        // The unchecked cast compiles to nothing, so th is thrown as the same object it arrived
        // as.
        throw (T) th;
    }
}
