/*
 * Answers each invoke with ComposableWithTransitionsKt.defaultExitTransition(), giving an
 * ExitTransition that does not depend on the scope's contents; failures from that call are
 * unwrapped one level and rethrown without a throws clause via @SneakyThrows.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.ImageFormat;
import android.view.KeyEvent;
import android.view.View;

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
public final class GraphContractKt$contractPaymentFlow$$inlined$composableWithTransitions$default$14 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * Singleton created at class load, reusable because invoke touches no instance fields.
     */
    public static final GraphContractKt$contractPaymentFlow$$inlined$composableWithTransitions$default$14 INSTANCE = new GraphContractKt$contractPaymentFlow$$inlined$composableWithTransitions$default$14();

    @Override
    @SneakyThrows
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        // This is the scope's only use: a non-null precondition checked before delegating.
        Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
        try {
            return ComposableWithTransitionsKt.defaultExitTransition();
        } catch (Throwable e) {
            // For example, a wrapper whose cause is an IllegalArgumentException makes invoke throw
            // that IllegalArgumentException, and any further nested cause stays inside it.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }
}
