package com.evridor.feature.sayyah.core.presentation.navigation;

import android.text.AndroidCharacter;
import android.view.Gravity;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * This is a stateless singleton. Its cache key -554074511 is not shared with any other class shown
 * here.
 */
public final class GraphSayyahAccountKt$graphSayyahAccount$lambda$0$$inlined$composableWithTransitions$default$11 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphSayyahAccountKt$graphSayyahAccount$lambda$0$$inlined$composableWithTransitions$default$11 INSTANCE = new GraphSayyahAccountKt$graphSayyahAccount$lambda$0$$inlined$composableWithTransitions$default$11();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Use the cached factory method, resolving it when it is not cached yet
                Object cached = ReflectionCache.O(-554074511);
                // Invoking with a null receiver requires a static, parameterless method, and the
                // result must cast to bmg.
                return (ExitTransition) ((Method) (cached == null ? ReflectionCache.O(Gravity.getAbsoluteGravity(0, 0), (char) (48 - AndroidCharacter.getMirror('0')), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5, -2140528946, false, "l", new Class[0]) : cached)).invoke(null, null);
            } catch (Throwable th) {
                // Reflection wraps the callee's exception, so the cause is rethrown to expose the
                // original failure rather than the wrapper.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
