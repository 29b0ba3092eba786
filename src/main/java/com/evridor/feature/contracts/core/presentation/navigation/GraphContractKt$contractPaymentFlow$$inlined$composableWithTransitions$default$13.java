package com.evridor.feature.contracts.core.presentation.navigation;

import android.graphics.Color;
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
public final class GraphContractKt$contractPaymentFlow$$inlined$composableWithTransitions$default$13 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * One shared instance serves every call; the class has no fields, so sharing it is harmless.
     */
    public static final GraphContractKt$contractPaymentFlow$$inlined$composableWithTransitions$default$13 INSTANCE = new GraphContractKt$contractPaymentFlow$$inlined$composableWithTransitions$default$13();

    @Override
    @SneakyThrows
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
        try {
            // The key, id and "L" match the other bmg lambdas that use this key. A cache hit skips
            // the lookup.
            Object lookup = MethodLookup.findCached(-554105263);
            if (lookup == null) {
                lookup = MethodLookup.lookup((-16777216 - Color.rgb(0, 0, 0)), (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), (5 - (ViewConfiguration.getPressedStateDuration() >> 16)), -2140510482, false, "L", new Class[0]);
            }
            // The target must be static and parameterless, because both the receiver and the
            // arguments are null.
            return (ExitTransition) ((Method) lookup).invoke(null, null);
        } catch (Throwable e) {
            // When a cause exists it replaces the wrapper, so the caller sees the target's
            // exception.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }
}
