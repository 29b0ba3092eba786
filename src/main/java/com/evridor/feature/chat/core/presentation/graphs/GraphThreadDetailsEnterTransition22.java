package com.evridor.feature.chat.core.presentation.graphs;

import android.os.Process;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ReflectionCache;
import androidx.navigation.NavBackStackEntry;

/**
 * Stateless; the scope argument is checked for null but never read.
 */
public final class GraphThreadDetailsEnterTransition22 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphThreadDetailsEnterTransition22 INSTANCE = new GraphThreadDetailsEnterTransition22();

    @Override // app.fetch.Function1
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Resolve the transition factory method reflectively and call it
                Object find = ReflectionCache.find(-554102380);
                if (find == null) {
                    find = ReflectionCache.find((Process.getThreadPriority(0) + 20) >> 6, (char) (MotionEvent.axisFromString("") + 1), 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16), -2140507861, false, "O", new Class[0]);
                }
                // Null receiver and null argument array: the resolved method must be static and
                // take no parameters.
                return (EnterTransition) ((Method) find).invoke(null, null);
            } catch (Throwable th) {
                // Callers see the exception the factory itself threw rather than the reflection
                // wrapper.
                Throwable cause = th.getCause();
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
     * T erases to Throwable, so the cast never fails and checked exceptions leave invoke
     * undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
