/*
 * Calls ComposableWithTransitionsKt.defaultEnterTransition() to produce an EnterTransition for the
 * navigation scope it is given; the scope is only checked for null, and exceptions from the call
 * lose one layer of wrapping before they propagate.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;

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
public final class GraphContractKt$contractPaymentFlow$$inlined$composableWithTransitions$default$1 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphContractKt$contractPaymentFlow$$inlined$composableWithTransitions$default$1 INSTANCE = new GraphContractKt$contractPaymentFlow$$inlined$composableWithTransitions$default$1();

    @Override
    @SneakyThrows
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        // A null scope stops the call here before the default transition is built; a non-null
        // scope is otherwise ignored.
        Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
        try {
            return ComposableWithTransitionsKt.defaultEnterTransition();
        } catch (Throwable e) {
            // The cause is rethrown first: if the call fails with a wrapper around an IOException,
            // the IOException reaches the caller.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            // Without a cause, the same exception object is rethrown.
            throw e;
        }
    }
}
