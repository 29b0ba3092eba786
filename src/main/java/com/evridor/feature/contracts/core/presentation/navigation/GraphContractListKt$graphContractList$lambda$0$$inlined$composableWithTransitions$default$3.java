package com.evridor.feature.contracts.core.presentation.navigation;

import android.view.Gravity;
import android.view.View;

import java.lang.reflect.Method;

import app.fetch.MethodLookup;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless singleton. Its lookup key matches landingDynamicFlow default$7, and both return bmg.
 */
public final class GraphContractListKt$graphContractList$lambda$0$$inlined$composableWithTransitions$default$3 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphContractListKt$graphContractList$lambda$0$$inlined$composableWithTransitions$default$3 INSTANCE = new GraphContractListKt$graphContractList$lambda$0$$inlined$composableWithTransitions$default$3();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // The target method is taken from the lookup cache or resolved, then invoked statically.
                Object cached = MethodLookup.lookup(-554074511);
                // resolve and its computed arguments run only when the cache misses. The static
                // target is invoked with a null receiver and no arguments.
                return (ExitTransition) ((Method) (cached == null
                        ? MethodLookup.resolve(android.os.Process.myPid() >> 22, (char) View.MeasureSpec.getMode(0),
                        Gravity.getAbsoluteGravity(0, 0) + 5, -2140528946, false, "l", new Class[0]) : cached))
                        .invoke(null, null);
            } catch (Throwable e) {
                // Any throwable with a cause is replaced by that cause, which exposes the target's
                // own exception. Others pass through as caught.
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
     * Erasure makes the cast a no-op, so checked throwables escape without a declaration.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
