package com.evridor.feature.weclub.core.presentation.navigation;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodCache;
import androidx.navigation.NavBackStackEntry;

public final class GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$27 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * Stateless, so a single shared instance is enough for every transition.
     */
    public static final GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$27 INSTANCE = new GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$27();

    @Override // app.fetch.Function1
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> $receiver) {
        try {
            Intrinsics.checkNotNullParameter($receiver, "");
            try {
                // Use the cached Method if present, otherwise resolve it, then call it statically.
                Object cached = MethodCache.get(-554074511);
                // Shares key and resolve arguments with the $23 class; the Method is called
                // statically with no arguments, so it must take none.
                return (ExitTransition) ((Method) (cached == null
                        ? MethodCache.resolve(Drawable.resolveOpacity(0, 0), (char) TextUtils.indexOf("", ""), 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16), -2140528946, false, "l", new Class[0])
                        : cached)).invoke(null, null);
            } catch (Throwable e) {
                // Callers see the target method's own exception, because the reflective wrapper is
                // dropped whenever it has a cause.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable error) {
            // Any throwable, checked or unchecked, is rethrown with its type intact.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
