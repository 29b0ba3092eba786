/*
 * Produces an EnterTransition by calling ComposableWithTransitionsKt.defaultPopEnterTransition()
 * each time, ignores the scope after a null check, and surfaces a failing call's cause rather than
 * its wrapper.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;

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
public final class GraphContractKt$contractPaymentFlow$$inlined$composableWithTransitions$default$3 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * Reusable shared instance, since invoke depends on no instance state.
     */
    public static final GraphContractKt$contractPaymentFlow$$inlined$composableWithTransitions$default$3 INSTANCE = new GraphContractKt$contractPaymentFlow$$inlined$composableWithTransitions$default$3();

    @Override
    @SneakyThrows
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        // A non-null scope is required before delegating.
        Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
        try {
            return ComposableWithTransitionsKt.defaultPopEnterTransition();
        } catch (Throwable e) {
            // The cause is thrown as is, so the wrapper's message and stack trace are lost; only
            // one level of wrapping is removed.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            // @SneakyThrows permits rethrowing a Throwable from a method that declares no checked
            // exceptions.
            throw e;
        }
    }
}
