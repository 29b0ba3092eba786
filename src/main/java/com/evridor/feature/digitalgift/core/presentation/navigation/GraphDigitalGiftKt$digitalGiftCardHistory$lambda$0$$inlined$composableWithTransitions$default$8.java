package com.evridor.feature.digitalgift.core.presentation.navigation;

import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodCache;
import androidx.navigation.NavBackStackEntry;

/**
 * Stateless enter-transition function. INSTANCE avoids allocating a new object per call.
 */
public final class GraphDigitalGiftKt$digitalGiftCardHistory$lambda$0$$inlined$composableWithTransitions$default$8 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphDigitalGiftKt$digitalGiftCardHistory$lambda$0$$inlined$composableWithTransitions$default$8 INSTANCE = new GraphDigitalGiftKt$digitalGiftCardHistory$lambda$0$$inlined$composableWithTransitions$default$8();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // Fails fast on a null scope, before the reflective lookup.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Use the cached method if present, otherwise resolve it reflectively
                Object cached = MethodCache.get(-554108146);
                // The get key and the resolve arguments must refer to the same method. A cache hit
                // bypasses resolve, so a mismatch makes results depend on cache state.
                return (EnterTransition) ((Method) (cached == null
                        ? MethodCache.resolve(android.os.Process.getThreadPriority(0) + 20 >> 6,
                        (char) View.resolveSizeAndState(0, 0, 0), (ViewConfiguration.getFadingEdgeLength() >> 16) + 5,
                        -2140431439, false, "I", new Class[0]) : cached)).invoke(null, (Object[]) null);
            } catch (Throwable th) {
                // Throws the invoked method's own exception instead of the wrapper from
                // Method.invoke.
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
