package com.evridor.feature.contracts.core.presentation.navigation;

import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.MethodResolver;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One of four transitions with an identical lookup key and identical resolve arguments; keep them
 * in step if one changes.
 */
public final class GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$6 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$6 INSTANCE = new GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$6();

    public GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$6() {
    }

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> transition) {
        try {
            Intrinsics.checkNotNullParameter(transition, "");
            try {
                // The transition comes from a static method resolved at runtime.
                Object cached = MethodResolver.lookup(-554102380);
                // The cached Method is called with no receiver, so it must be static.
                if (cached != null) {
                    return (EnterTransition) ((Method) cached).invoke(null, null);
                }
                Method result = (Method) MethodResolver.resolve(View.resolveSize(0, 0), (char) (ViewConfiguration.getJumpTapTimeout() >> 16), 5 - View.MeasureSpec.makeMeasureSpec(0, 0), -2140507861, false, "O", new Class[0]);
                return (EnterTransition) result.invoke(null, null);
            } catch (Throwable error) {
                // InvocationTargetException carries the target's exception as its cause, and
                // rethrowing that cause hides the reflective layer.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            // Goes through rethrow so the checked Throwable needs no throws clause on invoke.
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
