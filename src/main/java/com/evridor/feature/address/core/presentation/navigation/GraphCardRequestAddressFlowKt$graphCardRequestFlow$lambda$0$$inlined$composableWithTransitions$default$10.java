package com.evridor.feature.address.core.presentation.navigation;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless callback returning a bme, so the single INSTANCE is shared by all callers.
 */
public final class GraphCardRequestAddressFlowKt$graphCardRequestFlow$lambda$0$$inlined$composableWithTransitions$default$10 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphCardRequestAddressFlowKt$graphCardRequestFlow$lambda$0$$inlined$composableWithTransitions$default$10 INSTANCE = new GraphCardRequestAddressFlowKt$graphCardRequestFlow$lambda$0$$inlined$composableWithTransitions$default$10();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Look up the transition factory reflectively, using the cached method when present
                Object cached = ReflectionCache.getCached(-554102380);
                // The resolved method is called as a static, no-argument method. The result must
                // be a bme or the cast throws.
                return (EnterTransition) ((Method) (cached == null
                        ? ReflectionCache.resolve(TextUtils.lastIndexOf("", '0', 0) + 1,
                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 5, -2140507861, false, "O", new Class[0]) : cached))
                        .invoke(null, null);
            } catch (Throwable e) {
                // Any throwable with a cause is replaced by that cause, which unwraps the
                // exception Method.invoke wraps. Throwables without a cause propagate unchanged.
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
     * Always throws. The generic cast lets checked throwables pass through invoke undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
