/*
 * Supplies the plain exit animation for a destination being left by forward navigation, delegating
 * to defaultExitTransition. The scope is only null-checked and has no effect on the result.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.ImageFormat;
import android.view.View;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContractTransactionsFlowTransition6 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * There is one shared instance; having no state, it can be reused for every transition
     * request.
     */
    public static final ContractTransactionsFlowTransition6 INSTANCE = new ContractTransactionsFlowTransition6();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable e) {
                // Failures from defaultExitTransition surface as their cause when present, going
                // one level deep only. An exception with no cause is rethrown untouched.
                Throwable cause = e.getCause();
                if (cause == null) {
                    throw e;
                }
                throw cause;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * This lets checked and unchecked throwables escape invoke unchanged without declaring them.
     * The method always throws, so its RuntimeException result exists only for throw syntax.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
