/*
 * Supplies an exit transition as one stateless function object. invoke requires a non-null scope
 * but does not read it, and returns what ComposableWithTransitionsKt.defaultExitTransition builds.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;

import java.lang.reflect.Method;

import app.fetch.MethodLookup;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphContractKt$incomeReceivedFlow$$inlined$composableWithTransitions$default$6 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * Shared single instance; nothing is captured, so reuse across destinations is harmless.
     */
    public static final GraphContractKt$incomeReceivedFlow$$inlined$composableWithTransitions$default$6 INSTANCE = new GraphContractKt$incomeReceivedFlow$$inlined$composableWithTransitions$default$6();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable e) {
                // If the transition call fails with a wrapped error, the cause is thrown instead;
                // a failure with no cause passes through as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Rethrows its argument unchanged while the generic cast hides it from checked-exception
     * rules, which is why invoke needs no throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
