/*
 * Provides an EnterTransition for a navigation AnimatedContentTransitionScope by delegating to
 * ComposableWithTransitionsKt.defaultPopEnterTransition(), and the scope is only null-checked and
 * never affects the result. Failures from the delegate propagate as their cause when one exists,
 * otherwise as themselves.
 */
package com.evridor.feature.validation.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.AndroidCharacter;
import android.text.TextUtils;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;
import androidx.compose.animation.EnterTransition;

public final class GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$27 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * Single shared instance, and the class keeps no fields beyond it, so reuse across calls
     * changes nothing.
     */
    public static final GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$27 INSTANCE = new GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$27();

    @Override // app.fetch.Function1
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // A null scope throws here and passes through the outer catch as is, with no cause
            // unwrapping.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable e) {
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
        // Always throws, and the declared RuntimeException return only lets callers write throw
        // sneakyThrow(...), while the inference of T lets checked exceptions pass undeclared.
        throw (T) thrown;
    }
}
