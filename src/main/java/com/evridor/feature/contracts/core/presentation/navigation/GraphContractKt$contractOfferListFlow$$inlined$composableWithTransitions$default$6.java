package com.evridor.feature.contracts.core.presentation.navigation;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;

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
public final class GraphContractKt$contractOfferListFlow$$inlined$composableWithTransitions$default$6 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * One shared instance serves every call; the class has no fields, so sharing it is harmless.
     */
    public static final GraphContractKt$contractOfferListFlow$$inlined$composableWithTransitions$default$6 INSTANCE = new GraphContractKt$contractOfferListFlow$$inlined$composableWithTransitions$default$6();

    @Override
    @SneakyThrows
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
        try {
            // A cache hit skips the full lookup. This key always appears with -2140507861 and "O"
            // in the bme lambdas, so change them together.
            Object lookup = MethodLookup.findCached(-554102380);
            if (lookup == null) {
                lookup = MethodLookup.lookup(Drawable.resolveOpacity(0, 0), (char) Color.argb(0, 0, 0, 0), (4 - ImageFormat.getBitsPerPixel(0)), -2140507861, false, "O", new Class[0]);
            }
            // Passing null as the receiver and the arguments works only for a static method with
            // no parameters.
            return (EnterTransition) ((Method) lookup).invoke(null, null);
        } catch (Throwable e) {
            // Throwing the cause gives callers the target method's own exception instead of the
            // reflective wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }
}
