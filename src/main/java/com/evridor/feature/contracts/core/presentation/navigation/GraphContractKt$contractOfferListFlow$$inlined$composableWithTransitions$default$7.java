/*
 * Supplies an EnterTransition by delegating to
 * ComposableWithTransitionsKt.defaultPopEnterTransition() each time invoke runs; the animation
 * scope is only null-checked, and errors from the delegate are unwrapped one level before being
 * rethrown.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.AndroidCharacter;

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
public final class GraphContractKt$contractOfferListFlow$$inlined$composableWithTransitions$default$7 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * Shared instance with no fields, created at class load, so callers can reuse it rather than
     * construct new ones.
     */
    public static final GraphContractKt$contractOfferListFlow$$inlined$composableWithTransitions$default$7 INSTANCE = new GraphContractKt$contractOfferListFlow$$inlined$composableWithTransitions$default$7();

    @Override
    @SneakyThrows
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
        try {
            return ComposableWithTransitionsKt.defaultPopEnterTransition();
        } catch (Throwable e) {
            // When the delegate's exception wraps another, the inner one is thrown instead, so
            // callers see the underlying failure type.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            // An exception without a cause leaves unchanged.
            throw e;
        }
    }
}
