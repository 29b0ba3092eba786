package com.evridor.feature.contracts.core.presentation.navigation;

import android.graphics.Color;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless; one INSTANCE serves every call.
 */
public final class GraphContractKt$contractLoanInstallmentsFlow$$inlined$composableWithTransitions$default$3 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {

    public static final GraphContractKt$contractLoanInstallmentsFlow$$inlined$composableWithTransitions$default$3 INSTANCE = new GraphContractKt$contractLoanInstallmentsFlow$$inlined$composableWithTransitions$default$3();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                // Use the cached target method, resolving it on first use.
                Object cached = ReflectionCache.lookup(-554074511);
                return (ExitTransition) ((Method) (cached == null
                        ? ReflectionCache.resolve(Color.green(0), (char) (Color.rgb(0, 0, 0) + 16777216), 5 - Color.green(0), -2140528946,
                        false, "l", new Class[0]) : cached)).invoke(null, null);
            } catch (Throwable e) {
                // Any caught throwable with a cause is replaced by it, not just reflection
                // wrappers.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            // Rethrows without wrapping or declaring.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
