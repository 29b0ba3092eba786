package com.evridor.feature.contracts.core.presentation.navigation;

import android.text.TextUtils;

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
public final class GraphContractKt$contractPaymentFlow$$inlined$composableWithTransitions$default$3 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * One shared instance serves every call; the class has no fields, so sharing it is harmless.
     */
    public static final GraphContractKt$contractPaymentFlow$$inlined$composableWithTransitions$default$3 INSTANCE = new GraphContractKt$contractPaymentFlow$$inlined$composableWithTransitions$default$3();

    @Override
    @SneakyThrows
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
        try {
            // This key always appears with -2140528946 and "l". A cache hit avoids the full
            // lookup.
            Object lookup = MethodLookup.findCached(-554074511);
            if (lookup == null) {
                lookup = MethodLookup.lookup((1 + android.os.Process.getGidForName("")), (char) TextUtils.indexOf("", "", 0, 0), (5 - TextUtils.getOffsetBefore("", 0)), -2140528946, false, "l", new Class[0]);
            }
            // The target must be a static method with no parameters, because the receiver and the
            // arguments are null.
            return (ExitTransition) ((Method) lookup).invoke(null, null);
        } catch (Throwable e) {
            // Throw the target's own exception instead of the reflective wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }
}
