package com.evridor.feature.contracts.core.presentation.navigation;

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
public final class GraphContractKt$contractOfferListFlow$$inlined$composableWithTransitions$default$8 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * One shared instance serves every call; the class has no fields, so sharing it is harmless.
     */
    public static final GraphContractKt$contractOfferListFlow$$inlined$composableWithTransitions$default$8 INSTANCE = new GraphContractKt$contractOfferListFlow$$inlined$composableWithTransitions$default$8();

    @Override
    @SneakyThrows
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
        try {
            // A cache hit skips the full lookup. This key always appears with -2140431439 and "I",
            // and the result is cast to bme.
            Object lookup = MethodLookup.findCached(-554108146);
            if (lookup == null) {
                lookup = MethodLookup.lookup((1 + android.os.Process.getGidForName("")), (char) (ViewConfiguration.getLongPressTimeout() >> 16), ((android.os.Process.getThreadPriority(0) + 20) >> 6) + 5, -2140431439, false, "I", new Class[0]);
            }
            // With a null receiver and no arguments, the resolved method must be static and take
            // no parameters.
            return (EnterTransition) ((Method) lookup).invoke(null, null);
        } catch (Throwable e) {
            // An exception with a cause is replaced by that cause; one with no cause is rethrown
            // unchanged.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }
}
