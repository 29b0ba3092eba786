package com.evridor.feature.authentication.core.presentation.navigation;

import android.view.View;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphChangeMobileNumberKt$graphChangeMobileNumber$lambda$0$$inlined$composableWithTransitions$default$7 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphChangeMobileNumberKt$graphChangeMobileNumber$lambda$0$$inlined$composableWithTransitions$default$7 INSTANCE = new GraphChangeMobileNumberKt$graphChangeMobileNumber$lambda$0$$inlined$composableWithTransitions$default$7();

    /**
     * The scope argument is not passed to the resolved method, so the returned bmg does not depend
     * on it.
     */
    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // The transition factory is resolved reflectively; a cached method is used when present.
                Object cached = ReflectionCache.cachedMethod(-554074511);
                return (ExitTransition) ((Method) (cached == null
                        ? ReflectionCache.findMethod(View.getDefaultSize(0, 0), (char) View.combineMeasuredStates(0, 0), View.MeasureSpec.getMode(0) + 5, -2140528946, false, "l", new Class[0])
                        : cached)).invoke(null, null);
            } catch (Throwable e) {
                // The cause replaces the caught exception, and when there is none the original
                // Throwable propagates.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Relies on erasure: the cast to T is unchecked, so any Throwable passes through.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
