package com.evridor.feature.contracts.core.presentation.navigation;

import android.graphics.Color;
import android.graphics.ImageFormat;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContractPaymentFlowTransition9 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final ContractPaymentFlowTransition9 INSTANCE = new ContractPaymentFlowTransition9();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Reflective factory method, resolved once and then served from the cache
                Object cachedMethod = ReflectionCache.get(-554105263);
                if (cachedMethod == null) {
                    cachedMethod = ReflectionCache.resolve(Color.rgb(0, 0, 0) + 16777216, (char) Color.green(0), ImageFormat.getBitsPerPixel(0) + 6, -2140510482, false, "L", new Class[0]);
                }
                // The result must be a bmg; anything else fails the cast and is rethrown by the
                // handlers below.
                return (ExitTransition) ((Method) cachedMethod).invoke(null, null);
            } catch (Throwable e) {
                // Reflective calls wrap the target's exception; rethrowing the cause gives callers
                // the original one.
                Throwable cause = e.getCause();
                if (cause == null) {
                    // Errors with no cause, such as a failed cast, propagate unchanged.
                    throw e;
                }
                throw cause;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
