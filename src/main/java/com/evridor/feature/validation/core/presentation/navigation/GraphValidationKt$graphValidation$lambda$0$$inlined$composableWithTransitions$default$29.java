package com.evridor.feature.validation.core.presentation.navigation;

import android.view.View;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;

/**
 * Supplies the exit transition; stateless and reused via INSTANCE.
 */
public final class GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$29 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$29 INSTANCE = new GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$29();

    @Override // app.fetch.Function1
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // The transition factory is resolved reflectively; the Method is cached after the first lookup.
                Object cached = ReflectionCache.lookup(-554105263);
                // lookup runs on every call, and resolve runs only when lookup returns null. The
                // key and arguments match class 33.
                return (ExitTransition) ((Method) (cached == null
                        ? ReflectionCache.resolve(android.os.Process.getThreadPriority(0) + 20 >> 6,
                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), 5 - View.getDefaultSize(0, 0),
                        -2140510482, false, "L", new Class[0]) : cached)).invoke(null, null);
            } catch (Throwable e) {
                // Method.invoke wraps errors from the target in InvocationTargetException;
                // throwing its cause restores the original.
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
     * Lets a checked Throwable leave invoke, which declares none. The cast is erased, so nothing
     * is converted.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
