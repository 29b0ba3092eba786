package com.evridor.feature.authentication.core.presentation.navigation;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;

public final class GraphNativeBiometricActivationKt$graphNativeBiometricActivation$lambda$0$$inlined$composableWithTransitions$default$4 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphNativeBiometricActivationKt$graphNativeBiometricActivation$lambda$0$$inlined$composableWithTransitions$default$4 INSTANCE = new GraphNativeBiometricActivationKt$graphNativeBiometricActivation$lambda$0$$inlined$composableWithTransitions$default$4();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Invokes the transition factory, resolving its method when not cached yet.
                Object cached = ReflectionCache.cachedMethod(-554108146);
                return (ExitTransition) ((Method) (cached == null
                        ? ReflectionCache.resolveMethod(Drawable.resolveOpacity(0, 0), (char) View.resolveSizeAndState(0, 0, 0),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5, -2140431439, false, "", new Class[0])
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
