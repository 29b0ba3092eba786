package com.evridor.feature.contracts.core.presentation.navigation;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;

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
public final class GraphContractKt$contractPaymentFlow$$inlined$composableWithTransitions$default$1 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * One shared instance serves every call; the class has no fields, so sharing it is harmless.
     */
    public static final GraphContractKt$contractPaymentFlow$$inlined$composableWithTransitions$default$1 INSTANCE = new GraphContractKt$contractPaymentFlow$$inlined$composableWithTransitions$default$1();

    @Override
    @SneakyThrows
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
        try {
            // This uses the same key, id and "L" as the other bmg lambdas built this way, so they
            // resolve one target method.
            Object lookup = MethodLookup.findCached(-554105263);
            if (lookup == null) {
                lookup = MethodLookup.lookup((1 + TextUtils.lastIndexOf("", '0')), (char) Color.argb(0, 0, 0, 0), (6 + MotionEvent.axisFromString("")), -2140510482, false, "L", new Class[0]);
            }
            // The null receiver and null argument array mean a static method with no parameters.
            return (ExitTransition) ((Method) lookup).invoke(null, null);
        } catch (Throwable e) {
            // Unwrapping here means callers see the exception the target threw, not the reflection
            // wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }
}
