package com.evridor.feature.contracts.core.presentation.navigation;

import android.graphics.ImageFormat;
import android.text.TextUtils;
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
public final class GraphContractKt$contractPaymentFlow$$inlined$composableWithTransitions$default$15 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * One shared instance serves every call; the class has no fields, so sharing it is harmless.
     */
    public static final GraphContractKt$contractPaymentFlow$$inlined$composableWithTransitions$default$15 INSTANCE = new GraphContractKt$contractPaymentFlow$$inlined$composableWithTransitions$default$15();

    @Override
    @SneakyThrows
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
        try {
            // This key always appears with -2140528946 and "l", and the result is cast to bmg. A
            // cache hit avoids the lookup.
            Object lookup = MethodLookup.findCached(-554074511);
            if (lookup == null) {
                lookup = MethodLookup.lookup(TextUtils.indexOf("", ""), (char) (ViewConfiguration.getTouchSlop() >> 8), (6 + ImageFormat.getBitsPerPixel(0)), -2140528946, false, "l", new Class[0]);
            }
            // The resolved method must be static and take no parameters, since the receiver and
            // the arguments are null.
            return (ExitTransition) ((Method) lookup).invoke(null, null);
        } catch (Throwable e) {
            // Unwrap first so that callers get the target's own exception.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }
}
