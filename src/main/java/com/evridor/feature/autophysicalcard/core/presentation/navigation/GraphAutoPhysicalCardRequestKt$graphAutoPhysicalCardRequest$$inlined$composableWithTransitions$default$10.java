/*
 * Supplies the exit transition for the success destination that graphAutoPhysicalCardRequest
 * registers. It returns ComposableWithTransitionsKt.defaultExitTransition() once the scope passes
 * a null check.
 */
package com.evridor.feature.autophysicalcard.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.os.Process;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphAutoPhysicalCardRequestKt$graphAutoPhysicalCardRequest$$inlined$composableWithTransitions$default$10 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * A stateless singleton, handed directly to composable as the success route's exit transition.
     */
    public static final GraphAutoPhysicalCardRequestKt$graphAutoPhysicalCardRequest$$inlined$composableWithTransitions$default$10 INSTANCE = new GraphAutoPhysicalCardRequestKt$graphAutoPhysicalCardRequest$$inlined$composableWithTransitions$default$10();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> spec) {
        try {
            Intrinsics.checkNotNullParameter(spec, "");
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable th) {
                // If the factory throws an exception that wraps another, the inner cause is thrown
                // instead. A bare exception is rethrown unchanged.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Lets invoke throw checked exceptions without declaring them. The erased cast throws the same
     * object untouched.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
