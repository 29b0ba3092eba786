/*
 * Hands back ComposableWithTransitionsKt.defaultPopEnterTransition() as an EnterTransition for a
 * navigation AnimatedContentTransitionScope, regardless of the scope's contents. invoke checks
 * that the scope is non-null first, so the delegate runs only after that check passes, and its
 * failures are rethrown as their direct cause when present.
 */
package com.evridor.feature.validation.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;

public final class GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$31 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * One reusable instance, and no fields carry state between calls.
     */
    public static final GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$31 INSTANCE = new GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$31();

    @Override // app.fetch.Function1
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    // Throwing from this catch is still inside the outer try, so the cause goes
                    // through sneakyThrow too.
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows the argument as is, and the generic cast only sidesteps the checked-exception
        // rules.
        throw (T) thrown;
    }
}
