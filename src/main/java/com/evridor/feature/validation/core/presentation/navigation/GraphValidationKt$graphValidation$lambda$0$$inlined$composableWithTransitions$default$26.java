package com.evridor.feature.validation.core.presentation.navigation;

import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;

/**
 * Stateless enter-transition function; the shared INSTANCE serves every call.
 */
public final class GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$26 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$26 INSTANCE = new GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$26();

    @Override // app.fetch.Function1
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // The transition factory is resolved reflectively; the Method is cached after the first lookup.
                Object cached = ReflectionCache.lookup(-554102380);
                // Called as a static method with no arguments. The key and resolve arguments match
                // classes 30 and 6 and must change together.
                return (EnterTransition) ((Method) (cached == null
                        ? ReflectionCache.resolve(TextUtils.getTrimmedLength(""), (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 5, -2140507861, false, "O", new Class[0]) : cached))
                        .invoke(null, null);
            } catch (Throwable e) {
                // Rethrowing the cause surfaces the error from inside the invoked method.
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
     * The erased cast rethrows the original throwable unwrapped, even a checked one. This method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
