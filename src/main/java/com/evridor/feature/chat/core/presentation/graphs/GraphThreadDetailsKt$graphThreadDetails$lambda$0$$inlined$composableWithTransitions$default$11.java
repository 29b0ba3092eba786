package com.evridor.feature.chat.core.presentation.graphs;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodResolver;
import androidx.navigation.NavBackStackEntry;

/**
 * Enter transition for the nested graph, obtained reflectively.
 */
public final class GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$11 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$11 INSTANCE = new GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$11();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Uses the cached method when present, otherwise resolves it
                Object cached = MethodResolver.cached(-554074511);
                // Key, fourth argument and "l" match default$3 and default$15; these pairings must
                // stay consistent.
                Method resolve = (Method) (cached == null ? MethodResolver.resolve(android.os.Process.getGidForName("") + 1, (char) (-1 - TextUtils.lastIndexOf("", '0')), 5 - Drawable.resolveOpacity(0, 0), -2140528946, false, "l", new Class[0]) : cached);
                // The resolved method is called statically with no arguments.
                return (EnterTransition) resolve.invoke(null, null);
            } catch (Throwable th) {
                // Prefers the cause so the target's own exception reaches the caller.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable undeclared) {
            // Rethrows without adding a wrapper.
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast performs no check, so checked throwables need no declaration.
        throw (T) thrown;
    }
}
