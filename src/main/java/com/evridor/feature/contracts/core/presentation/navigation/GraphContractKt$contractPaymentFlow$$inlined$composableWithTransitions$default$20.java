package com.evridor.feature.contracts.core.presentation.navigation;

import android.graphics.drawable.Drawable;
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
public final class GraphContractKt$contractPaymentFlow$$inlined$composableWithTransitions$default$20 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * One shared instance serves every call; the class has no fields, so sharing it is harmless.
     */
    public static final GraphContractKt$contractPaymentFlow$$inlined$composableWithTransitions$default$20 INSTANCE = new GraphContractKt$contractPaymentFlow$$inlined$composableWithTransitions$default$20();

    @Override
    @SneakyThrows
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
        try {
            // The key, the id -2140431439 and "I" match the other bme lambdas that use this key,
            // and the result is cast to bme. A cache hit skips the lookup.
            Object lookup = MethodLookup.findCached(-554108146);
            if (lookup == null) {
                lookup = MethodLookup.lookup((ViewConfiguration.getDoubleTapTimeout() >> 16), (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), (Drawable.resolveOpacity(0, 0) + 5), -2140431439, false, "I", new Class[0]);
            }
            // A null receiver and null arguments mean the resolved method must be static with no
            // parameters.
            return (EnterTransition) ((Method) lookup).invoke(null, null);
        } catch (Throwable e) {
            // Prefer the cause so the exception the target threw reaches the caller.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }
}
