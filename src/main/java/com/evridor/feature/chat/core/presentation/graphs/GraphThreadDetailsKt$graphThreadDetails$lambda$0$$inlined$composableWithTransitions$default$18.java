package com.evridor.feature.chat.core.presentation.graphs;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodResolver;
import androidx.navigation.NavBackStackEntry;

/**
 * Exit transition for the nested graph, taken from a reflectively resolved static method.
 */
public final class GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$18 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$18 INSTANCE = new GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$18();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Uses the cached method when present, otherwise resolves it
                Object cached = MethodResolver.cached(-554102380);
                // Same key, fourth argument and "O" as default$6 and default$10; a change to one
                // must be made in all three.
                Method resolve = (Method) (cached == null ? MethodResolver.resolve(ViewConfiguration.getScrollBarFadeDuration() >> 16, (char) TextUtils.getOffsetBefore("", 0), 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), -2140507861, false, "O", new Class[0]) : cached);
                // A null receiver and null arguments require a static method with no parameters.
                return (ExitTransition) resolve.invoke(null, null);
            } catch (Throwable th) {
                // Reports the target's own exception instead of the reflective wrapper; a
                // throwable with no cause is thrown as it is.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable undeclared) {
            // Rethrows every throwable unchanged, checked ones included.
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets a checked throwable leave without a throws clause.
        throw (T) thrown;
    }
}
