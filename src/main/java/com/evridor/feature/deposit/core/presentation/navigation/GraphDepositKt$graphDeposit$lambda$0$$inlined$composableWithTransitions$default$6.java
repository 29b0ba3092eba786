/*
 * Returns the shared default exit transition for a navigation destination from one stateless
 * INSTANCE. The scope must be non-null and is otherwise ignored. Only an InvocationTargetException
 * is unwrapped to its cause, and every other failure leaves unchanged. All of them are rethrown
 * without a throws clause.
 */
package com.evridor.feature.deposit.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.ViewConfiguration;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;

public final class GraphDepositKt$graphDeposit$lambda$0$$inlined$composableWithTransitions$default$6
        implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphDepositKt$graphDeposit$lambda$0$$inlined$composableWithTransitions$default$6 INSTANCE = new GraphDepositKt$graphDeposit$lambda$0$$inlined$composableWithTransitions$default$6();

    @Override // kotlin.jvm.functions.Function1
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            // A null scope is rejected before the transition call.
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable e) {
                // Surfaces the exception the target threw rather than a reflection wrapper. Any
                // other throwable is thrown as it is.
                Throwable cause = e.getCause();
                if (e instanceof InvocationTargetException && cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable failure) {
            // This also receives the unwrapped cause thrown above, so both paths end in rethrow.
            throw rethrow(failure);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable pass as unchecked, and the declared
        // return type only serves throw rethrow(...) call sites.
        throw (T) thrown;
    }
}
