/*
 * Returns ComposableWithTransitionsKt.defaultExitTransition() as the exit animation for a
 * navigation destination. It ignores the transition scope except for rejecting null, and passes
 * any failure to the caller, unwrapping one level of cause.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.MethodResolver;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$14 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * Shared singleton, since invoke reads no fields and keeps no state between calls.
     */
    public static final GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$14 INSTANCE = new GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$14();

    public GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$14() {
    }

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> transition) {
        try {
            // Rejects a null scope before any transition is built.
            Intrinsics.checkNotNullParameter(transition, "");
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable error) {
                // Example: a wrapper exception whose cause is an IllegalStateException surfaces as
                // that IllegalStateException. A wrapper with a null cause surfaces itself.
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
     * Erasure makes the cast to T a no-op, so the throwable is rethrown as it is. The declared
     * return type exists only so the call site can use throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
