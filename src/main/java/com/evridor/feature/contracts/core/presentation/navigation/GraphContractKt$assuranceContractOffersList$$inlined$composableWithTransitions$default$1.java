package com.evridor.feature.contracts.core.presentation.navigation;

import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Method;

import app.fetch.MethodResolver;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state, so a single shared INSTANCE serves every call.
 */
public final class GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$1 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$1 INSTANCE = new GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$1();

    public GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$1() {
    }

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> transition) {
        try {
            Intrinsics.checkNotNullParameter(transition, "");
            try {
                // The transition comes from a static method resolved at runtime.
                Object cached = MethodResolver.lookup(-554105263);
                if (cached != null) {
                    // A null receiver and a null argument array require the cached method to be
                    // static with no parameters.
                    return (ExitTransition) ((Method) cached).invoke(null, null);
                }
                Method result = (Method) MethodResolver.resolve(View.resolveSize(0, 0), (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), 5 - View.combineMeasuredStates(0, 0), -2140510482, false, "L", new Class[0]);
                return (ExitTransition) result.invoke(null, null);
            } catch (Throwable error) {
                // Reflection wraps the target's exception, so unwrapping rethrows what the method
                // itself threw.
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
     * Type erasure lets a checked Throwable escape undeclared. Callers write throw rethrow(...) so
     * control flow ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
