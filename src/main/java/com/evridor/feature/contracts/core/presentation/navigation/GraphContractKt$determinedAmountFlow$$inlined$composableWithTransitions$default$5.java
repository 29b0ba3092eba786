/*
 * Supplies the enter transition for a destination: a stateless singleton whose invoke rejects a
 * null scope and otherwise returns ComposableWithTransitionsKt.defaultEnterTransition(), passing
 * failures on unchecked.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.text.AndroidCharacter;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionHelper;

public final class GraphContractKt$determinedAmountFlow$$inlined$composableWithTransitions$default$5 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphContractKt$determinedAmountFlow$$inlined$composableWithTransitions$default$5 INSTANCE = new GraphContractKt$determinedAmountFlow$$inlined$composableWithTransitions$default$5();

    @Override // app.fetch.Function1
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // The scope is never read, only null-checked, and a null here throws before the inner
            // try, so it is not unwrapped.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable th) {
                // Exactly one layer is peeled: an IllegalStateException wrapping an IOException
                // surfaces as the IOException.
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

    /**
     * The generic cast lets checked throwables escape invoke without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
