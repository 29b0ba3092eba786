/*
 * Returns ComposableWithTransitionsKt.defaultExitTransition() as this destination's exit
 * animation, so leaving it looks the same whatever the back-stack entries are. Only the non-null
 * scope is required.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.MethodResolver;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$6 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * A single stateless instance, shared by all uses.
     */
    public static final GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$6 INSTANCE = new GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$6();

    public GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$6() {
    }

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> transition) {
        try {
            // Precondition: transition must be non-null, or this throws before the default is
            // requested.
            Intrinsics.checkNotNullParameter(transition, "");
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable error) {
                // Unwraps one level: a cause, if present, is thrown in place of the failure
                // itself.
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
     * Throws the given throwable unchanged through an erased generic cast, letting checked
     * exceptions pass without a throws clause. It never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
