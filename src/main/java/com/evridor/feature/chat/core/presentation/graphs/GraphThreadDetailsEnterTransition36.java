/*
 * Returns the shared pop-exit transition for a destination that leaves while the back stack is
 * popped. The lambda is exposed as a stateless Function1 singleton. Its scope argument is
 * null-checked and then dropped, so the transition depends only on defaultPopExitTransition and
 * not on which entries are animating.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ReflectionCache;
import androidx.navigation.NavBackStackEntry;

public final class GraphThreadDetailsEnterTransition36 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphThreadDetailsEnterTransition36 INSTANCE = new GraphThreadDetailsEnterTransition36();

    @Override // app.fetch.Function1
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopExitTransition();
            } catch (Throwable th) {
                // If the factory threw a wrapper, its cause is thrown instead; with no cause the
                // original throwable goes on unchanged.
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
     * Sneaky rethrow: the cast to T is erased, so any throwable escapes as is, and the
     * RuntimeException return type only makes throw rethrow(...) compile.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
