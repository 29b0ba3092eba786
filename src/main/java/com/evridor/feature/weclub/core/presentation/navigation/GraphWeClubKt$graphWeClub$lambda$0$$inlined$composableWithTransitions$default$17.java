package com.evridor.feature.weclub.core.presentation.navigation;

import android.graphics.Color;
import android.text.TextUtils;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodCache;
import androidx.navigation.NavBackStackEntry;

public final class GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$17 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * Stateless singleton; callers share this instance rather than creating new ones.
     */
    public static final GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$17 INSTANCE = new GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$17();

    @Override // app.fetch.Function1
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> $receiver) {
        try {
            Intrinsics.checkNotNullParameter($receiver, "");
            try {
                // Use the cached Method if present, otherwise resolve it, then call it statically.
                Object cached = MethodCache.get(-554105263);
                // The result is cast to ExitAnimation, so the resolved method must return one, or
                // a ClassCastException is rethrown unchanged.
                return (ExitTransition) ((Method) (cached == null
                        ? MethodCache.resolve(TextUtils.getOffsetBefore("", 0), (char) Color.green(0), -16777211 - Color.rgb(0, 0, 0), -2140510482, false, "L", new Class[0])
                        : cached)).invoke(null, null);
            } catch (Throwable e) {
                // Only the cause is rethrown when present, so callers never see the reflective
                // wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
