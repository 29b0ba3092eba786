package com.evridor.feature.validation.core.presentation.navigation;

import android.graphics.Color;
import android.text.TextUtils;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;

/**
 * Enter transition for this destination; it holds no state.
 */
public final class GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$28 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$28 INSTANCE = new GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$28();

    @Override // app.fetch.Function1
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // The transition factory is resolved reflectively; the Method is cached after the first lookup.
                Object cached = ReflectionCache.lookup(-554108146);
                // The result must be an EnterTransition, or the cast throws ClassCastException,
                // which then passes through the catch below. The key and arguments match classes
                // 36 and 4.
                return (EnterTransition) ((Method) (cached == null
                        ? ReflectionCache.resolve(android.os.Process.myTid() >> 22, (char) (Color.rgb(0, 0, 0) + 16777216),
                        5 - TextUtils.getOffsetAfter("", 0), -2140431439, false, "I", new Class[0]) : cached))
                        .invoke(null, null);
            } catch (Throwable e) {
                // Unwraps one level only; a cause that itself wraps another is thrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows without wrapping, so callers see the same exception type.
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
