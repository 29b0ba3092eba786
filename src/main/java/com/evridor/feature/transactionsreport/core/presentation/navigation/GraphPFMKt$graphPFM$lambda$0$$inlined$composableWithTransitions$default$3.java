/*
 * Supplies the pop-enter transition for the chart destination in GraphPFMKt, used when the chart
 * is shown again after the screen above it is popped. It returns
 * ComposableWithTransitionsKt.defaultPopEnterTransition(). Any failure with a cause is replaced by
 * that cause and rethrown unchecked.
 */
package com.evridor.feature.transactionsreport.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectCache;

public final class GraphPFMKt$graphPFM$lambda$0$$inlined$composableWithTransitions$default$3
        implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * Single shared instance with no state, handed directly to the chart's composable
     * registration.
     */
    public static final GraphPFMKt$graphPFM$lambda$0$$inlined$composableWithTransitions$default$3 INSTANCE = new GraphPFMKt$graphPFM$lambda$0$$inlined$composableWithTransitions$default$3();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable th) {
                // Unwrapping here means a wrapper exception never reaches the caller when it holds
                // a cause. Only a cause-less failure is rethrown itself.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Rethrows checked and unchecked throwables alike without a throws clause, because the cast to
     * T is erased at runtime. The declared return type exists only so the call site can use throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
