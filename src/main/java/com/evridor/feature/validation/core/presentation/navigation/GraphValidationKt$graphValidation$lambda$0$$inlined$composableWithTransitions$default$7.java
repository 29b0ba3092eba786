/*
 * Returns ComposableWithTransitionsKt.defaultPopEnterTransition() as the EnterTransition for any
 * non-null navigation AnimatedContentTransitionScope. The call order is fixed, with the null check
 * first, so a null scope never reaches the delegate. Delegate failures are thrown as their direct
 * cause when set, otherwise as they are.
 */
package com.evridor.feature.validation.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;

public final class GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$7 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * Shared, stateless instance, and reuse across calls does not alter results.
     */
    public static final GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$7 INSTANCE = new GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$7();

    @Override // app.fetch.Function1
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable e) {
                // Example: for a RuntimeException whose cause is a checked IOException, the
                // IOException is thrown even though invoke declares nothing.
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
        // Never completes normally, and the erased cast rethrows the same object.
        throw (T) thrown;
    }
}
