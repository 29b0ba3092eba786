/*
 * Yields an ExitTransition from ComposableWithTransitionsKt.defaultPopExitTransition() whenever
 * invoked, uses the scope only for a null check, and rethrows the delegate's cause in place of any
 * wrapping exception.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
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
public final class GraphContractKt$contractOfferListFlow$$inlined$composableWithTransitions$default$8 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphContractKt$contractOfferListFlow$$inlined$composableWithTransitions$default$8 INSTANCE = new GraphContractKt$contractOfferListFlow$$inlined$composableWithTransitions$default$8();

    @Override
    @SneakyThrows
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        // Precondition: the scope must be non-null, or this check throws and the delegate is never
        // called.
        Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
        try {
            return ComposableWithTransitionsKt.defaultPopExitTransition();
        } catch (Throwable e) {
            // For example, if the delegate throws an exception whose getCause() is an
            // ArithmeticException, the caller receives that ArithmeticException.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            // Reached when getCause() is null, so the caught exception itself propagates.
            throw e;
        }
    }
}
