package com.evridor.feature.contracts.core.presentation.navigation;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionHelper;

public final class GraphContractKt$determinedAmountFlow$$inlined$composableWithTransitions$default$6 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphContractKt$determinedAmountFlow$$inlined$composableWithTransitions$default$6 INSTANCE = new GraphContractKt$determinedAmountFlow$$inlined$composableWithTransitions$default$6();

    @Override // app.fetch.Function1
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // A null scope fails here, so the reflective work below never runs with one.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Cached method first, full reflective lookup otherwise
                Object method = ReflectionHelper.lookup(-554102380);
                if (method == null) {
                    method = ReflectionHelper.resolve(ViewConfiguration.getScrollDefaultDelay() >> 16, (char) Color.argb(0, 0, 0, 0), AndroidCharacter.getMirror('0') - 43, -2140507861, false, "O", new Class[0]);
                }
                // Only a static, parameterless method can be invoked with a null receiver and null
                // arguments. Its result must be an EnterTransition.
                return (EnterTransition) ((Method) method).invoke(null, null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
