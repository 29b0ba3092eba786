/*
 * Gives the default enter transition for a destination reached by forward navigation, delegating
 * to defaultEnterTransition. The class is a final Function1 with one shared static instance and no
 * state. The scope argument is verified non-null and never read, so every call returns the
 * factory's transition unchanged.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.os.Process;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ReflectionCache;
import androidx.navigation.NavBackStackEntry;

public final class GraphThreadDetailsExitTransition33 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * No fields exist, so reusing this single instance for every call changes nothing between
     * them.
     */
    public static final GraphThreadDetailsExitTransition33 INSTANCE = new GraphThreadDetailsExitTransition33();

    @Override // app.fetch.Function1
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable th) {
                // Replaces a wrapping throwable with its cause; only one level is unwrapped, and a
                // cause-less throwable is thrown as is.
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
     * Erasure makes the cast free, so this propagates checked throwables without a throws clause
     * on invoke.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
