/*
 * Supplies the pop-exit animation for a navigation destination by returning
 * defaultPopExitTransition. It is packaged as a stateless Function1 singleton that Compose
 * navigation can call with the current animated scope. That scope is null-checked and otherwise
 * unused, so the returned transition never varies with the entries involved.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.os.Process;
import android.view.MotionEvent;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ReflectionCache;
import androidx.navigation.NavBackStackEntry;

/**
 * Final and field-free, so the static INSTANCE is the only object ever needed.
 */
public final class GraphThreadDetailsEnterTransition44 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphThreadDetailsEnterTransition44 INSTANCE = new GraphThreadDetailsEnterTransition44();

    @Override // app.fetch.Function1
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopExitTransition();
            } catch (Throwable th) {
                // Exceptions without a cause fall through to throw th and propagate exactly as
                // caught.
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
     * Generic erasure lets checked exceptions pass through here as if unchecked.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
