package com.evridor.feature.chat.core.presentation.graphs;

import android.os.Process;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ReflectionCache;
import androidx.navigation.NavBackStackEntry;

/**
 * Stateless exit transition; one shared instance is enough.
 */
public final class GraphThreadDetailsExitTransition33 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphThreadDetailsExitTransition33 INSTANCE = new GraphThreadDetailsExitTransition33();

    @Override // app.fetch.Function1
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // Outside the inner try, so this failure skips the cause unwrapping.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Resolve the transition factory method reflectively and call it
                Object find = ReflectionCache.find(-554105263);
                if (find == null) {
                    // Reached only when the first lookup returns null; the result is then cast to
                    // Method unchecked.
                    find = ReflectionCache.find(ViewConfiguration.getKeyRepeatTimeout() >> 16, (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), 5 - (Process.myPid() >> 22), -2140510482, false, "L", new Class[0]);
                }
                return (ExitTransition) ((Method) find).invoke(null, null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    // Callers see the factory's own exception, not the reflection wrapper.
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * The cast cannot fail because T erases to Throwable.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
