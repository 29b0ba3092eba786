package com.evridor.feature.story.core.presentation.navigation;

import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionHelper;

/**
 * Exit transition for the story destination. It holds no state and is shared through INSTANCE.
 */
public final class GraphStoryKt$graphStory$lambda$0$$inlined$composableWithTransitions$default$2 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphStoryKt$graphStory$lambda$0$$inlined$composableWithTransitions$default$2 INSTANCE = new GraphStoryKt$graphStory$lambda$0$$inlined$composableWithTransitions$default$2();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Resolves the exit transition through a cached reflective method.
                Object cached = ReflectionHelper.getCached(-554102380);
                // When the cache is empty, the method is resolved first. It is then invoked as a
                // static method with no arguments.
                return (ExitTransition) ((Method) (cached == null
                        ? ReflectionHelper.resolve(ViewConfiguration.getKeyRepeatTimeout() >> 16,
                        (char) (ViewConfiguration.getEdgeSlop() >> 16),
                        5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), -2140507861, false, "O", new Class[0])
                        : cached)).invoke(null, null);
            } catch (Throwable e) {
                // Reflection wraps failures, so the cause is rethrown so callers see the
                // underlying exception.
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

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
