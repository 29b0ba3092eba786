package com.evridor.feature.weclub.core.presentation.navigation;

import android.text.TextUtils;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless exit-transition callback, so one INSTANCE serves all callers.
 */
public final class GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$9 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$9 INSTANCE = new GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$9();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> composable) {
        try {
            // Throws on a null scope before the lookup. The scope is otherwise unused.
            Intrinsics.checkNotNullParameter(composable, "");
            try {
                // Looks up the transition factory method, resolving it on first use, and invokes it.
                Object cached = ReflectionCache.find(-554105263);
                // Shares its key and constant arguments with $29, $37 and $5. The result must be
                // an ExitTransition or null, or the cast throws.
                return (ExitTransition) ((Method) (cached == null
                        ? ReflectionCache.load(android.os.Process.myTid() >> 22, (char) (android.os.Process.myPid() >> 22),
                        TextUtils.lastIndexOf("", '0') + 6, -2140510482, false, "L", new Class[0]) : cached))
                        .invoke(null, null);
            } catch (Throwable e) {
                // Method.invoke wraps the target's exception. Rethrowing the cause restores the
                // original.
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
        throw (T) thrown;
    }
}
