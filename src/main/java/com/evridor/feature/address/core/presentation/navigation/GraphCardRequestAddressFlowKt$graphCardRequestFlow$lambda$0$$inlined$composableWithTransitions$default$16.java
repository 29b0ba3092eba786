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
 * Stateless callback returning a bme, so its single INSTANCE is shared.
 */
public final class GraphCardRequestAddressFlowKt$graphCardRequestFlow$lambda$0$$inlined$composableWithTransitions$default$16 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphCardRequestAddressFlowKt$graphCardRequestFlow$lambda$0$$inlined$composableWithTransitions$default$16 INSTANCE = new GraphCardRequestAddressFlowKt$graphCardRequestFlow$lambda$0$$inlined$composableWithTransitions$default$16();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Look up the transition factory reflectively, using the cached method when present
                Object cached = ReflectionCache.getCached(-554108146);
                // Invoked as a static, no-argument method. A non-Method cache entry or a non-bme
                // result throws ClassCastException inside the try.
                return (EnterTransition) ((Method) (cached == null
                        ? ReflectionCache.resolve(TextUtils.indexOf("", "", 0, 0), (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        4 - TextUtils.indexOf("", '0'), -2140431439, false, "I", new Class[0]) : cached)).invoke(null, null);
            } catch (Throwable e) {
                // Any throwable with a cause is replaced by that cause, unwrapping the exception
                // the target raised. Others propagate unchanged.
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
     * Never completes normally. The unchecked cast carries checked exceptions out without
     * declaring them.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
