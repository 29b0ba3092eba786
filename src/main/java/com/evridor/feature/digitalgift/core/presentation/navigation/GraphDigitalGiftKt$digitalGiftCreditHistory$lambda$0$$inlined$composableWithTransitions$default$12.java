package com.evridor.feature.digitalgift.core.presentation.navigation;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodCache;
import androidx.navigation.NavBackStackEntry;

/**
 * Enter-transition function without state. INSTANCE is the single shared object.
 */
public final class GraphDigitalGiftKt$digitalGiftCreditHistory$lambda$0$$inlined$composableWithTransitions$default$12 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphDigitalGiftKt$digitalGiftCreditHistory$lambda$0$$inlined$composableWithTransitions$default$12 INSTANCE = new GraphDigitalGiftKt$digitalGiftCreditHistory$lambda$0$$inlined$composableWithTransitions$default$12();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // A null scope fails here, before any reflection.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Use the cached method if present, otherwise resolve it reflectively
                Object cached = MethodCache.get(-554108146);
                // A cache hit skips resolve. Keep the get key and the resolve arguments naming one
                // method, or results depend on whether the cache is filled.
                return (EnterTransition) ((Method) (cached == null
                        ? MethodCache.resolve(Color.green(0), (char) (ViewConfiguration.getScrollBarSize() >> 8),
                        4 - ImageFormat.getBitsPerPixel(0), -2140431439, false, "I", new Class[0]) : cached))
                        .invoke(null, (Object[]) null);
            } catch (Throwable th) {
                // One level of cause is removed. A throwable without a cause is rethrown as is.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Always throws. The return type only lets callers write throw.
        throw (T) th;
    }
}
