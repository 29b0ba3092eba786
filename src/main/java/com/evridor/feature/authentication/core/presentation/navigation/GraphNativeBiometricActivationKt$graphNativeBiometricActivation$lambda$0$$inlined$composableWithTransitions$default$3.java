package com.evridor.feature.authentication.core.presentation.navigation;

import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;

public final class GraphNativeBiometricActivationKt$graphNativeBiometricActivation$lambda$0$$inlined$composableWithTransitions$default$3 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphNativeBiometricActivationKt$graphNativeBiometricActivation$lambda$0$$inlined$composableWithTransitions$default$3 INSTANCE = new GraphNativeBiometricActivationKt$graphNativeBiometricActivation$lambda$0$$inlined$composableWithTransitions$default$3();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Invokes the transition factory, resolving its method when not cached yet.
                Object cached = ReflectionCache.cachedMethod(-554074511);
                return (EnterTransition) ((Method) (cached == null
                        ? ReflectionCache.resolveMethod(ViewConfiguration.getMaximumDrawingCacheSize() >> 24,
                        (char) (android.os.Process.myPid() >> 22),
                        5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), -2140528946, false, "", new Class[0])
                        : cached)).invoke(null, null);
            } catch (Throwable e) {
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

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
