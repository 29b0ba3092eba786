package com.evridor.feature.contracts.core.presentation.navigation;

import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.MethodLookup;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless singleton. Its lookup key is also passed by GraphContractList default$3, and both
 * produce a bmg result.
 */
public final class GraphContractKt$landingDynamicFlow$$inlined$composableWithTransitions$default$7 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphContractKt$landingDynamicFlow$$inlined$composableWithTransitions$default$7 INSTANCE = new GraphContractKt$landingDynamicFlow$$inlined$composableWithTransitions$default$7();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // The target method is taken from the lookup cache or resolved, then invoked statically.
                Object cached = MethodLookup.lookup(-554074511);
                // The argument expressions are evaluated only on a cache miss. invoke passes null
                // as the receiver of the static target and null for its empty argument list.
                return (ExitTransition) ((Method) (cached == null
                        ? MethodLookup.resolve(ViewConfiguration.getKeyRepeatDelay() >> 16,
                        (char) (android.os.Process.getGidForName("") + 1),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5, -2140528946, false, "l",
                        new Class[0]) : cached)).invoke(null, null);
            } catch (Throwable e) {
                // Throwables with a cause are replaced by it, whatever their type. Those without
                // one are rethrown as caught.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            // This outer catch exists only because throw cause has static type Throwable.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
