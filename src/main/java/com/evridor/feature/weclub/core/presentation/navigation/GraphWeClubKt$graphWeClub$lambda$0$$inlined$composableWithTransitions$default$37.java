package com.evridor.feature.weclub.core.presentation.navigation;

import android.graphics.Color;
import android.text.TextUtils;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton exit-transition callback holding no state.
 */
public final class GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$37 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$37 INSTANCE = new GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$37();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> composable) {
        try {
            Intrinsics.checkNotNullParameter(composable, "");
            try {
                // Looks up the transition factory method, resolving it on first use, and invokes it.
                Object cached = ReflectionCache.find(-554105263);
                // The registry result is cast to Method, so anything else fails with
                // ClassCastException. The target must return an ExitTransition or null.
                return (ExitTransition) ((Method) (cached == null
                        ? ReflectionCache.load(Color.green(0), (char) TextUtils.getCapsMode("", 0, 0), 5 - TextUtils.indexOf("", ""),
                        -2140510482, false, "L", new Class[0]) : cached)).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // Checked exceptions from the target reach the caller undeclared instead of being
            // wrapped.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so this unchecked cast compiles.
        throw (T) thrown;
    }
}
