package com.evridor.feature.transactionsreport.core.presentation.navigation;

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

/**
 * Pop-enter transition for the chart destination. It is stateless and shared through INSTANCE.
 */
public final class GraphPFMKt$graphPFM$lambda$0$$inlined$composableWithTransitions$default$3
        implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphPFMKt$graphPFM$lambda$0$$inlined$composableWithTransitions$default$3 INSTANCE = new GraphPFMKt$graphPFM$lambda$0$$inlined$composableWithTransitions$default$3();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // The transition comes from a reflectively resolved, cached method
                Object method = ReflectCache.readMethod(-554074511);
                // The method is invoked with a null receiver and no arguments, so it must be
                // static and take no parameters.
                return (EnterTransition) ((Method) (method == null
                        ? ReflectCache.writeMethod(Color.rgb(0, 0, 0) + 16777216,
                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        4 - TextUtils.indexOf("", '0', 0), -2140528946, false, "l", new Class[0]) : method))
                        .invoke(null, null);
            } catch (Throwable th) {
                // Reflection wraps failures from the target method. Throwing the cause surfaces
                // the target's own exception instead of the wrapper.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable undeclared) {
            // This lets checked throwables leave invoke without declaring them.
            throw rethrow(undeclared);
        }
    }

    /**
     * The cast to T is erased, so any Throwable is thrown unchanged. The return type never yields
     * a value.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
