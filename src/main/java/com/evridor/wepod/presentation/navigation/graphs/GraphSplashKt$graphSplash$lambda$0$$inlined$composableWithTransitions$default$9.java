/*
 * Supplies the enter transition for ActiveDevicesLimitedScreen, the first of the four transition
 * objects GraphSplashKt passes when it registers that destination. Each call null-checks the scope
 * and returns ComposableWithTransitionsKt.defaultEnterTransition(). Failures are replaced by their
 * direct cause, if any, and rethrown unchecked through sneakyRethrow.
 */
package com.evridor.wepod.presentation.navigation.graphs;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ReflectionCache;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.AnimatedContentTransitionScope;

public final class GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$9 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * Stateless, so one instance serves every entry into the active-devices screen.
     */
    public static final GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$9 INSTANCE = new GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$9();

    // Resolves the transition through a reflective method lookup and invokes it.
    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable failure) {
            // Any throwable, checked or not, leaves invoke here without being wrapped in a
            // RuntimeException.
            throw sneakyRethrow(failure);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
