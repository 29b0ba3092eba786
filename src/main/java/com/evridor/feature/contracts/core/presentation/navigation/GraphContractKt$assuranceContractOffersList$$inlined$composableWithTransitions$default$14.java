package com.evridor.feature.contracts.core.presentation.navigation;

import android.view.KeyEvent;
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
 * One of four bme transitions that use the same key. Changing the key here alone makes it diverge
 * from the others.
 */
public final class GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$14 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$14 INSTANCE = new GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$14();

    public GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$14() {
    }

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> transition) {
        try {
            Intrinsics.checkNotNullParameter(transition, "");
            try {
                // The transition comes from a static method resolved at runtime.
                Object cached = MethodResolver.lookup(-554102380);
                if (cached != null) {
                    return (EnterTransition) ((Method) cached).invoke(null, null);
                }
                // Only a cache miss resolves. The value returned by the cached or resolved method
                // must be a bme, or the cast throws.
                Method result = (Method) MethodResolver.resolve(ViewConfiguration.getMaximumFlingVelocity() >> 16, (char) KeyEvent.getDeadChar(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0) + 5, -2140507861, false, "O", new Class[0]);
                return (EnterTransition) result.invoke(null, null);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, propagates with its original type rather than wrapped
            // in a RuntimeException.
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
