package com.evridor.feature.digitalgift.core.presentation.navigation;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodCache;
import androidx.navigation.NavBackStackEntry;

/**
 * Stateless enter-transition function, shared through INSTANCE.
 */
public final class GraphDigitalGiftKt$digitalGiftCardHistory$lambda$0$$inlined$composableWithTransitions$default$4 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphDigitalGiftKt$digitalGiftCardHistory$lambda$0$$inlined$composableWithTransitions$default$4 INSTANCE = new GraphDigitalGiftKt$digitalGiftCardHistory$lambda$0$$inlined$composableWithTransitions$default$4();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // Rejects a null scope up front. The transition returned does not depend on the scope.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Use the cached method if present, otherwise resolve it reflectively
                Object cached = MethodCache.get(-554108146);
                // A cache hit skips resolve entirely. Only a miss resolves the method from the
                // numeric and string arguments.
                return (EnterTransition) ((Method) (cached == null
                        ? MethodCache.resolve(Color.blue(0), (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        TextUtils.indexOf("", "", 0) + 5, -2140431439, false, "I", new Class[0]) : cached))
                        .invoke(null, (Object[]) null);
            } catch (Throwable th) {
                // Throwing the cause reports the invoked method's failure instead of the
                // reflection wrapper.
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
        // T is inferred at the call site, so checked exceptions pass without being declared.
        throw (T) th;
    }
}
