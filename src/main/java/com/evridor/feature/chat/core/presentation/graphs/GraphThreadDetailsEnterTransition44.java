package com.evridor.feature.chat.core.presentation.graphs;

import android.graphics.Color;
import android.os.Process;
import android.view.MotionEvent;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ReflectionCache;
import androidx.navigation.NavBackStackEntry;

/**
 * Uses the same lookup keys as GraphThreadDetailsEnterTransition28, 36 and 40.
 */
public final class GraphThreadDetailsEnterTransition44 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphThreadDetailsEnterTransition44 INSTANCE = new GraphThreadDetailsEnterTransition44();

    @Override // app.fetch.Function1
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // Null-checked before reflection and outside the inner try, so no unwrapping applies.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Resolve the transition factory method reflectively and call it
                Object find = ReflectionCache.find(-554108146);
                if (find == null) {
                    find = ReflectionCache.find(Process.myPid() >> 22, (char) Color.alpha(0), 6 + MotionEvent.axisFromString(""), -2140431439, false, "I", new Class[0]);
                }
                // A null receiver and null arguments allow only a static, parameterless factory.
                return (EnterTransition) ((Method) find).invoke(null, null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                // Keeps the factory's own exception type visible to callers.
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * T erases to Throwable, so any throwable passes the cast.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
