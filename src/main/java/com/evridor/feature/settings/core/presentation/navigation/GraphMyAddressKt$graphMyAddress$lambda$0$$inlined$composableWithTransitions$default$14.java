package com.evridor.feature.settings.core.presentation.navigation;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.MethodLookup;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;

/**
 * Stateless shared INSTANCE. It uses the same cache key and resolve arguments as default$10 and
 * default$6, so keep the three in step.
 */
public final class GraphMyAddressKt$graphMyAddress$lambda$0$$inlined$composableWithTransitions$default$14 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphMyAddressKt$graphMyAddress$lambda$0$$inlined$composableWithTransitions$default$14 INSTANCE = new GraphMyAddressKt$graphMyAddress$lambda$0$$inlined$composableWithTransitions$default$14();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            try {
                // The transition factory is called reflectively; a cached method is reused when present.
                Object cached = MethodLookup.cached(-554102380);
                return (EnterTransition) ((Method) (cached == null
                        ? MethodLookup.resolve(ViewConfiguration.getMinimumFlingVelocity() >> 16,
                        (char) (ViewConfiguration.getEdgeSlop() >> 16), 5 - TextUtils.getTrimmedLength(""), -2140507861,
                        false, "O", new Class[0]) : cached)).invoke(null, null);
            } catch (Throwable e) {
                // Unwraps the cause so the factory's own exception surfaces rather than the
                // reflective wrapper; a throwable without a cause is rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable error) {
            // The RuntimeException return type only lets this be written as a throw, because
            // rethrow never returns.
            throw rethrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
