/*
 * Returns the shared defaultPopExitTransition() from ComposableWithTransitionsKt as an
 * ExitTransition for a navigation scope. The scope is only null-checked, and it does not change
 * the result. Any failure reaches the caller unchecked, and at most one level of its cause chain
 * is unwrapped.
 */
package com.evridor.feature.weclub.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.ImageFormat;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$28 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * One stateless instance serves every call, so callers never need to allocate this function.
     */
    public static final GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$28 INSTANCE = new GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$28();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopExitTransition();
            } catch (Throwable e) {
                // Unwraps one level: if the call throws an exception whose cause is an
                // IllegalStateException, the IllegalStateException propagates instead.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // The outer catch also covers the null check. rethrow always throws, so the throw
            // keyword here is only there to satisfy the compiler.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast is never checked at runtime, and checked exceptions pass
        // through undeclared.
        throw (T) thrown;
    }
}
