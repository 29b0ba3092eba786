package com.evridor.feature.contracts.core.presentation.navigation;

import android.view.View;

import java.lang.reflect.Method;

import app.fetch.MethodLookup;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless singleton. It passes the same lookup key as landingDynamicFlow default$16 and
 * default$8 and GraphContractList default$4.
 */
public final class GraphContractKt$landingDynamicFlow$$inlined$composableWithTransitions$default$12 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphContractKt$landingDynamicFlow$$inlined$composableWithTransitions$default$12 INSTANCE = new GraphContractKt$landingDynamicFlow$$inlined$composableWithTransitions$default$12();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // The target method is taken from the lookup cache or resolved, then invoked statically.
                Object cached = MethodLookup.lookup(-554108146);
                // The argument expressions are evaluated only when lookup returns null. The Method
                // is then invoked with no receiver and no arguments.
                return (EnterTransition) ((Method) (cached == null
                        ? MethodLookup.resolve(android.os.Process.getThreadPriority(0) + 20 >> 6,
                        (char) (android.os.Process.myPid() >> 22), View.getDefaultSize(0, 0) + 5, -2140431439, false,
                        "I", new Class[0]) : cached)).invoke(null, null);
            } catch (Throwable e) {
                // Rethrows the wrapped cause, or the original throwable when it has none.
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
     * The generic throw bypasses checked-exception rules, so anything reaches the caller
     * unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
