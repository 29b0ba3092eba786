package com.evridor.feature.contracts.core.presentation.navigation;

import android.graphics.ImageFormat;
import android.view.KeyEvent;
import android.view.View;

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
public final class GraphContractKt$contractPaymentFlow$$inlined$composableWithTransitions$default$14 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * One shared instance serves every call; the class has no fields, so sharing it is harmless.
     */
    public static final GraphContractKt$contractPaymentFlow$$inlined$composableWithTransitions$default$14 INSTANCE = new GraphContractKt$contractPaymentFlow$$inlined$composableWithTransitions$default$14();

    @Override
    @SneakyThrows
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
        try {
            // The key, the id -2140507861 and "O" match the other bme lambdas that use this key.
            // Only a cache miss runs the lookup.
            Object lookup = MethodLookup.findCached(-554102380);
            if (lookup == null) {
                lookup = MethodLookup.lookup(View.MeasureSpec.getSize(0), (char) (ImageFormat.getBitsPerPixel(0) + 1), (4 - ((byte) KeyEvent.getModifierMetaStateMask())), -2140507861, false, "O", new Class[0]);
            }
            // A null receiver and null arguments work only for a static, parameterless method.
            return (EnterTransition) ((Method) lookup).invoke(null, null);
        } catch (Throwable e) {
            // Throw the target's exception itself, not the reflective wrapper around it.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }
}
