package com.evridor.feature.contracts.core.presentation.navigation;

import android.graphics.Color;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless singleton; reuse INSTANCE instead of constructing another.
 */
public final class ContractsInstallmentsFlowTransition4 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final ContractsInstallmentsFlowTransition4 INSTANCE = new ContractsInstallmentsFlowTransition4();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Reflective factory method, resolved once and then served from the cache
                Object cachedMethod = ReflectionCache.get(-554108146);
                if (cachedMethod == null) {
                    cachedMethod = ReflectionCache.resolve(Color.blue(0), (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16), -2140431439, false, "I", new Class[0]);
                }
                // Null receiver and null argument array: the method must be static with no
                // parameters, and must return a bme or the cast fails.
                return (EnterTransition) ((Method) cachedMethod).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause == null) {
                    throw e;
                }
                throw cause;
            }
        } catch (Throwable th) {
            // One exit for every failure, including uwz.o and the cast, without wrapping checked
            // exceptions.
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
