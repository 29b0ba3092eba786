package com.evridor.feature.deposit.core.presentation.navigation;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;

/**
 * Stateless Function1 shared through INSTANCE that returns a bmg. It uses the same cache key as
 * default$3.
 */
public final class GraphDepositKt$graphDeposit$lambda$0$$inlined$composableWithTransitions$default$7
        implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphDepositKt$graphDeposit$lambda$0$$inlined$composableWithTransitions$default$7 INSTANCE = new GraphDepositKt$graphDeposit$lambda$0$$inlined$composableWithTransitions$default$7();

    @Override // kotlin.jvm.functions.Function1
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                // Use the cached target method, resolving it on first use.
                Object cached = ReflectionCache.cachedMethod(-554074511);
                // The first call resolves the method. Later calls use the cached Method, called
                // with a null receiver and no arguments.
                return (ExitTransition) ((Method) (cached == null
                        ? ReflectionCache.resolveMethod(ViewConfiguration.getFadingEdgeLength() >> 16,
                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), 5 - TextUtils.getOffsetBefore("", 0),
                        -2140528946, false, "l", new Class[0]) : cached)).invoke(null, null);
            } catch (Throwable e) {
                // Throws the target's own exception in place of the reflection wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable failure) {
            // Rethrows undeclared, so checked exceptions pass through Function1.invoke unchanged.
            throw rethrow(failure);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
