package com.evridor.feature.chat.core.presentation.graphs;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;

/**
 * Stateless pop-enter transition for the chat destinations route, shared through INSTANCE. Each
 * call returns the result of the looked-up method.
 */
public final class GraphChatDestinationKt$graphChatDestinations$lambda$0$$inlined$composableWithTransitions$default$3 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphChatDestinationKt$graphChatDestinations$lambda$0$$inlined$composableWithTransitions$default$3 INSTANCE = new GraphChatDestinationKt$graphChatDestinations$lambda$0$$inlined$composableWithTransitions$default$3();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            // The transition comes from a static method that is looked up by reflection.
            try {
                // A non-null cache entry skips resolution. Otherwise resolveMethod supplies the
                // Method.
                Object cached = ReflectionCache.cachedMethod(-554074511);
                // With a null receiver and a null argument array, the target is called as a static
                // method with no parameters. A result of another type fails the EnterTransition
                // cast.
                return (EnterTransition) ((Method) (cached == null
                        ? ReflectionCache.resolveMethod(MotionEvent.axisFromString("") + 1,
                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), 5 - TextUtils.getCapsMode("", 0, 0),
                        -2140528946, false, "l", new Class[0]) : cached)).invoke(null, null);
            } catch (Throwable e) {
                // Reflection wraps the target's exception in InvocationTargetException, so the
                // cause is thrown to show the original error. A causeless throwable passes through
                // as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws checked or unchecked throwables unwrapped via an unchecked cast. It never returns,
     * and the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
