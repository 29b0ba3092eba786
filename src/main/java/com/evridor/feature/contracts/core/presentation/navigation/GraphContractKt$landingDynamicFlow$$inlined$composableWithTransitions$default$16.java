package com.evridor.feature.contracts.core.presentation.navigation;

import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.MethodLookup;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state, so every caller can share INSTANCE. Its lookup key matches landingDynamicFlow
 * default$12 and default$8 and GraphContractList default$4.
 */
public final class GraphContractKt$landingDynamicFlow$$inlined$composableWithTransitions$default$16 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphContractKt$landingDynamicFlow$$inlined$composableWithTransitions$default$16 INSTANCE = new GraphContractKt$landingDynamicFlow$$inlined$composableWithTransitions$default$16();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // The target method is taken from the lookup cache or resolved, then invoked statically.
                Object cached = MethodLookup.lookup(-554108146);
                // Resolution runs only on a cache miss, and its argument expressions run only
                // then. The result is cast to Method before the static, argument-free invoke.
                return (EnterTransition) ((Method) (cached == null
                        ? MethodLookup.resolve(View.MeasureSpec.makeMeasureSpec(0, 0),
                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 5, -2140431439, false, "I", new Class[0]) : cached))
                        .invoke(null, null);
            } catch (Throwable e) {
                // A cause, when present, takes the place of the caught throwable. This exposes
                // what the target itself threw.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            // throw cause is typed Throwable, and rethrow$ keeps invoke from having to declare it.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
