package com.evridor.feature.contracts.core.presentation.navigation;

import android.text.TextUtils;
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
public final class GraphContractKt$contractPaymentFlow$$inlined$composableWithTransitions$default$6 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * One shared instance serves every call; the class has no fields, so sharing it is harmless.
     */
    public static final GraphContractKt$contractPaymentFlow$$inlined$composableWithTransitions$default$6 INSTANCE = new GraphContractKt$contractPaymentFlow$$inlined$composableWithTransitions$default$6();

    @Override
    @SneakyThrows
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
        try {
            // The key, the id -2140507861 and "O" match the other bme lambdas that use this key.
            // Only a cache miss runs the lookup.
            Object lookup = MethodLookup.findCached(-554102380);
            if (lookup == null) {
                lookup = MethodLookup.lookup((ViewConfiguration.getEdgeSlop() >> 16), (char) TextUtils.indexOf("", "", 0, 0), ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5), -2140507861, false, "O", new Class[0]);
            }
            // A null receiver and null arguments work only for a static, parameterless method.
            return (EnterTransition) ((Method) lookup).invoke(null, null);
        } catch (Throwable e) {
            // Unwrapping first means callers see the target method's exception rather than the
            // wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }
}
