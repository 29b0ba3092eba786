package com.evridor.feature.validation.core.presentation.navigation;

import android.text.AndroidCharacter;
import android.text.TextUtils;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;
import androidx.compose.animation.ExitTransition;

/**
 * Stateless exit-transition function, shared through INSTANCE.
 */
public final class GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$27 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$27 INSTANCE = new GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$27();

    @Override // app.fetch.Function1
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // A null scope fails here, before any lookup, and the error leaves through
            // sneakyThrow.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // The transition factory is resolved reflectively; the Method is cached after the first lookup.
                Object cached = ReflectionCache.lookup(-554074511);
                // Invoked with a null receiver and a null argument array, so the Method must be
                // static and take no parameters. The key and arguments match classes 31 and 7.
                return (ExitTransition) ((Method) (cached == null
                        ? ReflectionCache.resolve(android.os.Process.myTid() >> 22, (char) (48 - AndroidCharacter.getMirror('0')),
                        4 - TextUtils.lastIndexOf("", '0', 0), -2140528946, false, "l", new Class[0]) : cached))
                        .invoke(null, null);
            } catch (Throwable e) {
                // Any caught throwable with a cause is replaced by that cause, not only invocation
                // wrappers.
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

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
