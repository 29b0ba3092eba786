package com.evridor.feature.validation.core.presentation.navigation;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;

/**
 * Enter-transition provider with no state; INSTANCE is the shared object.
 */
public final class GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$36 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$36 INSTANCE = new GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$36();

    @Override // app.fetch.Function1
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // Rejects a null scope before any reflective work.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // The transition factory is resolved reflectively; the Method is cached after the first lookup.
                Object cached = ReflectionCache.lookup(-554108146);
                // resolve is reached only when lookup gives null. The key and arguments match
                // classes 28 and 4.
                return (EnterTransition) ((Method) (cached == null
                        ? ReflectionCache.resolve(Color.green(0), (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        TextUtils.getCapsMode("", 0, 0) + 5, -2140431439, false, "I", new Class[0]) : cached))
                        .invoke(null, null);
            } catch (Throwable e) {
                // An InvocationTargetException from the call is unwrapped to its cause.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Rethrows the throwable unwrapped; the return type only satisfies the throw at the call site.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
