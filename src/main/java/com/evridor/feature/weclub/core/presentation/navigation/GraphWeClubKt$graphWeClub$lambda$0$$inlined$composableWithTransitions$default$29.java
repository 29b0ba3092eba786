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
 * Stateless exit-transition callback with no fields, so the shared INSTANCE serves every entry.
 */
public final class GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$29 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$29 INSTANCE = new GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$29();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Looks up the transition factory method, resolving it on first use, and invokes it.
                Object cached = ReflectionCache.find(-554105263);
                // Shares its lookup key and constant arguments with $37, $5 and $9.
                return (ExitTransition) ((Method) (cached == null
                        ? ReflectionCache.load(TextUtils.indexOf("", '0') + 1, (char) TextUtils.indexOf("", "", 0), 5 - Color.red(0),
                        -2140510482, false, "L", new Class[0]) : cached)).invoke(null, null);
            } catch (Throwable e) {
                // Any throwable carrying a cause is replaced by that cause, not only invocation
                // wrappers. One without a cause is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // rethrow never returns. The throw keyword only satisfies the compiler's flow check.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
