package com.evridor.feature.contracts.core.presentation.navigation;

import android.graphics.Color;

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
public final class GraphContractKt$contractOfferListFlow$$inlined$composableWithTransitions$default$9 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * One shared instance serves every call; the class has no fields, so sharing it is harmless.
     */
    public static final GraphContractKt$contractOfferListFlow$$inlined$composableWithTransitions$default$9 INSTANCE = new GraphContractKt$contractOfferListFlow$$inlined$composableWithTransitions$default$9();

    @Override
    @SneakyThrows
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
        try {
            // A cache hit skips the lookup. This key always appears with -2140510482 and "L", and
            // the result is cast to bmg.
            Object lookup = MethodLookup.findCached(-554105263);
            if (lookup == null) {
                lookup = MethodLookup.lookup(Color.argb(0, 0, 0, 0), (char) Color.red(0), (6 + android.os.Process.getGidForName("")), -2140510482, false, "L", new Class[0]);
            }
            // The target must be static and take no parameters, because the receiver and the
            // arguments are null.
            return (ExitTransition) ((Method) lookup).invoke(null, null);
        } catch (Throwable e) {
            // Rethrow the target's own exception rather than its reflective wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }
}
