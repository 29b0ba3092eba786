package com.evridor.feature.digitalgift.core.presentation.navigation;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodCache;
import androidx.navigation.NavBackStackEntry;

/**
 * Exit-transition function without state, reused through INSTANCE.
 */
public final class GraphDigitalGiftKt$digitalGiftCardHistory$lambda$0$$inlined$composableWithTransitions$default$7 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphDigitalGiftKt$digitalGiftCardHistory$lambda$0$$inlined$composableWithTransitions$default$7 INSTANCE = new GraphDigitalGiftKt$digitalGiftCardHistory$lambda$0$$inlined$composableWithTransitions$default$7();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Use the cached method if present, otherwise resolve it reflectively
                Object cached = MethodCache.get(-554074511);
                // Both the cache hit and the resolve path must yield a static no-argument Method.
                // It is called with a null receiver and null arguments.
                return (ExitTransition) ((Method) (cached == null
                        ? MethodCache.resolve(KeyEvent.getMaxKeyCode() >> 16, (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        Color.blue(0) + 5, -2140528946, false, "l", new Class[0]) : cached)).invoke(null, (Object[]) null);
            } catch (Throwable th) {
                // Removes one wrapping layer. A cause-less throwable is rethrown unchanged.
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
        // Always throws. The declared return type exists only so callers can write throw.
        throw (T) th;
    }
}
