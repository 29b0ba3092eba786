package com.evridor.feature.digitalgift.core.presentation.navigation;

import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodCache;
import androidx.navigation.NavBackStackEntry;

/**
 * Holds no state, so INSTANCE is one object shared by every caller.
 */
public final class GraphDigitalGiftKt$digitalGiftCardHistory$lambda$0$$inlined$composableWithTransitions$default$12 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphDigitalGiftKt$digitalGiftCardHistory$lambda$0$$inlined$composableWithTransitions$default$12 INSTANCE = new GraphDigitalGiftKt$digitalGiftCardHistory$lambda$0$$inlined$composableWithTransitions$default$12();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // A null scope fails here, before any method lookup. The scope is not read afterwards.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Use the cached method if present, otherwise resolve it reflectively
                Object cached = MethodCache.get(-554108146);
                // Keep the get key and the resolve arguments pointing at one method. Otherwise the
                // result depends on whether the cache was already filled.
                return (EnterTransition) ((Method) (cached == null
                        ? MethodCache.resolve(View.resolveSizeAndState(0, 0, 0), (char) (android.os.Process.myTid() >> 22),
                        MotionEvent.axisFromString("") + 6, -2140431439, false, "I", new Class[0]) : cached))
                        .invoke(null, (Object[]) null);
            } catch (Throwable th) {
                // Only one level of cause is removed. A throwable without a cause is rethrown as
                // is.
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
        throw (T) th;
    }
}
