package com.evridor.feature.weclub.core.presentation.navigation;

import android.graphics.Color;
import android.text.TextUtils;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodCache;
import androidx.navigation.NavBackStackEntry;

public final class GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$20 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$20 INSTANCE = new GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$20();

    @Override // app.fetch.Function1
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> $receiver) {
        try {
            // A null receiver throws here, before the cache is consulted.
            Intrinsics.checkNotNullParameter($receiver, "");
            try {
                // Use the cached Method if present, otherwise resolve it, then call it statically.
                Object cached = MethodCache.get(-554108146);
                // Matches the $12 class in key and resolve arguments; the Method it yields is
                // invoked with no target and no arguments.
                return (EnterTransition) ((Method) (cached == null
                        ? MethodCache.resolve(TextUtils.getOffsetBefore("", 0), (char) Color.blue(0), 5 - TextUtils.getTrimmedLength(""), -2140431439, false, "I", new Class[0])
                        : cached)).invoke(null, null);
            } catch (Throwable e) {
                // Unwraps the reflective failure to its cause, if any, so the target's own
                // exception propagates.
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
