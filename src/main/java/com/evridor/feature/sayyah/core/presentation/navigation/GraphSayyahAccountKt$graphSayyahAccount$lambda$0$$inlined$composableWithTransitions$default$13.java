package com.evridor.feature.sayyah.core.presentation.navigation;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * This is a stateless singleton that shares cache key -554105263 with default$1 and default$25, so
 * all three end up in one method.
 */
public final class GraphSayyahAccountKt$graphSayyahAccount$lambda$0$$inlined$composableWithTransitions$default$13 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphSayyahAccountKt$graphSayyahAccount$lambda$0$$inlined$composableWithTransitions$default$13 INSTANCE = new GraphSayyahAccountKt$graphSayyahAccount$lambda$0$$inlined$composableWithTransitions$default$13();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Use the cached factory method, resolving it when it is not cached yet
                Object cached = ReflectionCache.O(-554105263);
                // The method is invoked statically with no arguments, and its return value must be
                // a bmg.
                return (ExitTransition) ((Method) (cached == null ? ReflectionCache.O(ViewConfiguration.getTapTimeout() >> 16, (char) View.combineMeasuredStates(0, 0), 5 - Color.blue(0), -2140510482, false, "L", new Class[0]) : cached)).invoke(null, null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                // A wrapper without a cause is rethrown unchanged, so no exception is ever
                // swallowed here.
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
