package com.evridor.feature.address.core.presentation.navigation;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless callback returning a bmg, so its single INSTANCE is shared.
 */
public final class GraphCardRequestAddressFlowKt$graphCardRequestFlow$lambda$0$$inlined$composableWithTransitions$default$7 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphCardRequestAddressFlowKt$graphCardRequestFlow$lambda$0$$inlined$composableWithTransitions$default$7 INSTANCE = new GraphCardRequestAddressFlowKt$graphCardRequestFlow$lambda$0$$inlined$composableWithTransitions$default$7();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Look up the transition factory reflectively, using the cached method when present
                Object cached = ReflectionCache.getCached(-554074511);
                // Invoked as a static method with no arguments. A non-Method cache entry or a
                // non-bmg result throws ClassCastException inside the try.
                return (ExitTransition) ((Method) (cached == null
                        ? ReflectionCache.resolve(Color.alpha(0), (char) (KeyEvent.getMaxKeyCode() >> 16), 5 - View.resolveSize(0, 0),
                        -2140528946, false, "l", new Class[0]) : cached)).invoke(null, null);
            } catch (Throwable e) {
                // Any throwable with a cause is replaced by that cause, so the target's exception
                // surfaces. Others are rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Always throws. The generic cast carries checked exceptions out of invoke undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
