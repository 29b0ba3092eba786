/*
 * Returns the ExitTransition from ComposableWithTransitionsKt.defaultPopExitTransition() for any
 * non-null scope, holds no fields, and when a call fails with a wrapped exception, rethrows its
 * cause in place of the wrapper.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.drawable.Drawable;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.MethodLookup;
import lombok.SneakyThrows;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Default transition lambda of composableWithTransitions; the value comes from a method resolved at runtime.
 */
public final class GraphContractKt$contractPaymentFlow$$inlined$composableWithTransitions$default$20 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * One stateless instance, created when the class initialises, that callers can share.
     */
    public static final GraphContractKt$contractPaymentFlow$$inlined$composableWithTransitions$default$20 INSTANCE = new GraphContractKt$contractPaymentFlow$$inlined$composableWithTransitions$default$20();

    @Override
    @SneakyThrows
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        // This check runs first, so a null scope never reaches the delegate.
        Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
        try {
            return ComposableWithTransitionsKt.defaultPopExitTransition();
        } catch (Throwable e) {
            // For example, a wrapper whose cause is a SecurityException makes invoke throw the
            // SecurityException, and the wrapper is discarded.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }
}
