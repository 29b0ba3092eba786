package com.evridor.feature.contracts.core.presentation.navigation;

import android.text.AndroidCharacter;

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
public final class GraphContractKt$contractOfferListFlow$$inlined$composableWithTransitions$default$7 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * One shared instance serves every call; the class has no fields, so sharing it is harmless.
     */
    public static final GraphContractKt$contractOfferListFlow$$inlined$composableWithTransitions$default$7 INSTANCE = new GraphContractKt$contractOfferListFlow$$inlined$composableWithTransitions$default$7();

    @Override
    @SneakyThrows
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
        try {
            // A cache hit skips the lookup. This key always appears with -2140528946 and "l", and
            // each use casts the result to bmg.
            Object lookup = MethodLookup.findCached(-554074511);
            if (lookup == null) {
                lookup = MethodLookup.lookup((AndroidCharacter.getMirror('0') - '0'), (char) (android.os.Process.myPid() >> 22), (6 + android.os.Process.getGidForName("")), -2140528946, false, "l", new Class[0]);
            }
            // The null receiver and null arguments require a static method that takes no
            // parameters.
            return (ExitTransition) ((Method) lookup).invoke(null, null);
        } catch (Throwable e) {
            // Unwrap first so the target's exception is thrown, not the reflective wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }
}
