package com.evridor.feature.chat.core.presentation.graphs;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ReflectionCache;
import androidx.navigation.NavBackStackEntry;

/**
 * Uses the same lookup keys as GraphThreadDetailsEnterTransition22, 30 and 38.
 */
public final class GraphThreadDetailsEnterTransition26 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphThreadDetailsEnterTransition26 INSTANCE = new GraphThreadDetailsEnterTransition26();

    @Override // app.fetch.Function1
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Resolve the transition factory method reflectively and call it
                Object find = ReflectionCache.find(-554102380);
                // Only a null result triggers the fallback; a non-null value that is not a Method
                // fails at the cast below.
                if (find == null) {
                    find = ReflectionCache.find(ViewConfiguration.getKeyRepeatTimeout() >> 16, (char) View.MeasureSpec.makeMeasureSpec(0, 0), (KeyEvent.getMaxKeyCode() >> 16) + 5, -2140507861, false, "O", new Class[0]);
                }
                // The target is called statically with no arguments.
                return (EnterTransition) ((Method) find).invoke(null, null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                // Any throwable carrying a cause is unwrapped, not only reflection wrappers.
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Unchecked cast; erasure makes it a no-op.
        throw (T) th;
    }
}
