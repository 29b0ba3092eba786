package com.evridor.feature.contracts.core.presentation.navigation;

import android.graphics.Color;
import android.text.AndroidCharacter;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionHelper;

public final class GraphContractKt$determinedAmountFlow$$inlined$composableWithTransitions$default$5 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphContractKt$determinedAmountFlow$$inlined$composableWithTransitions$default$5 INSTANCE = new GraphContractKt$determinedAmountFlow$$inlined$composableWithTransitions$default$5();

    @Override // app.fetch.Function1
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Cached method first, full reflective lookup otherwise
                Object method = ReflectionHelper.lookup(-554105263);
                if (method == null) {
                    method = ReflectionHelper.resolve(Color.blue(0), (char) (AndroidCharacter.getMirror('0') - 48), Color.red(0) + 5, -2140510482, false, "L", new Class[0]);
                }
                return (ExitTransition) ((Method) method).invoke(null, null);
            } catch (Throwable th) {
                // An InvocationTargetException carries the callee's exception as its cause, and
                // that is what gets rethrown. Errors without a cause propagate as they are.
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
