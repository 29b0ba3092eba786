/*
 * Supplies the enter transition for a navigation destination by returning
 * ComposableWithTransitionsKt.defaultEnterTransition(). The result is the same whichever
 * back-stack entries are animating, because the scope argument is only null-checked.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Method;

import app.fetch.MethodResolver;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$1 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$1 INSTANCE = new GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$1();

    public GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$1() {
    }

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> transition) {
        try {
            Intrinsics.checkNotNullParameter(transition, "");
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable error) {
                // If the call fails with a throwable that has a cause, the cause is thrown
                // instead, so only one wrapper level is removed. A throwable without a cause is
                // rethrown as is.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * T is erased, so the cast does nothing at run time and the original throwable, checked or
     * not, is thrown unchanged. The RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
