package com.evridor.feature.weclub.core.presentation.navigation;

import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state, so INSTANCE is shared by all callers.
 */
public final class GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$7 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$7 INSTANCE = new GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$7();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> composable) {
        try {
            Intrinsics.checkNotNullParameter(composable, "");
            try {
                // Looks up the transition factory method, resolving it on first use, and invokes it.
                Object cached = ReflectionCache.find(-554074511);
                // Same key and constant arguments as $39. invoke uses a null receiver and no
                // arguments, so the target must be static and parameterless.
                return (ExitTransition) ((Method) (cached == null
                        ? ReflectionCache.load(TextUtils.indexOf("", "", 0, 0), (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                        View.resolveSize(0, 0) + 5, -2140528946, false, "l", new Class[0]) : cached)).invoke(null, null);
            } catch (Throwable e) {
                // Any throwable with a cause is replaced by that cause.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T becomes RuntimeException at the call site, so the cast compiles and nothing is
        // wrapped.
        throw (T) thrown;
    }
}
