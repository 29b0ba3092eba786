/*
 * Supplies ComposableWithTransitionsKt.defaultPopExitTransition() as the ExitTransition for any
 * non-null AnimatedContentTransitionScope, through one stateless INSTANCE. Exceptions are passed
 * on to the caller, with a failing call's cause, when present, thrown in place of the exception
 * itself.
 */
package com.evridor.feature.digitalgift.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ReflectionHelper;
import androidx.compose.animation.AnimatedContentTransitionScope;

public final class GraphDigitalGiftKt$createDigitalGiftGraph$$inlined$composableWithTransitions$default$16
        implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphDigitalGiftKt$createDigitalGiftGraph$$inlined$composableWithTransitions$default$16 INSTANCE = new GraphDigitalGiftKt$createDigitalGiftGraph$$inlined$composableWithTransitions$default$16();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // Passing null fails here with an exception, so the transition call is never reached.
            Intrinsics.checkNotNull(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopExitTransition();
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

    /**
     * Rethrows any Throwable, checked ones included, without wrapping; T is inferred unchecked, so
     * invoke need not declare them, and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
