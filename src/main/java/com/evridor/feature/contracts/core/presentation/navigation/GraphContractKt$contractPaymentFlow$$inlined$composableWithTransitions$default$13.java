/*
 * Produces an EnterTransition by invoking ComposableWithTransitionsKt.defaultEnterTransition(), so
 * its animation follows that default; the scope is validated but unused, and a thrown exception's
 * cause, if present, is what the caller receives.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.MethodLookup;
import lombok.SneakyThrows;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Default transition lambda of composableWithTransitions; the value comes from a method resolved at runtime.
 */
public final class GraphContractKt$contractPaymentFlow$$inlined$composableWithTransitions$default$13 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphContractKt$contractPaymentFlow$$inlined$composableWithTransitions$default$13 INSTANCE = new GraphContractKt$contractPaymentFlow$$inlined$composableWithTransitions$default$13();

    @Override
    @SneakyThrows
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        // Fails fast on a null scope, so the default transition is never computed for it.
        Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
        try {
            return ComposableWithTransitionsKt.defaultEnterTransition();
        } catch (Throwable e) {
            // When the exception carries a cause, that cause replaces it, and the outer exception
            // and its message are dropped.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            // Exceptions without a cause propagate as caught.
            throw e;
        }
    }
}
