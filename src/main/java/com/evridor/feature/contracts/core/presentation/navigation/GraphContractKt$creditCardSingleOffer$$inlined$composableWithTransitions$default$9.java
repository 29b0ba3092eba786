/*
 * Gives a destination its enter transition through a shared, field-less function object whose
 * invoke checks the scope for null and returns
 * ComposableWithTransitionsKt.defaultEnterTransition(), letting errors propagate unchecked.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionHelper;

public final class GraphContractKt$creditCardSingleOffer$$inlined$composableWithTransitions$default$9 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * One instance serves every caller, since the class holds no state.
     */
    public static final GraphContractKt$creditCardSingleOffer$$inlined$composableWithTransitions$default$9 INSTANCE = new GraphContractKt$creditCardSingleOffer$$inlined$composableWithTransitions$default$9();

    @Override // app.fetch.Function1
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // Throws before the inner try when the scope is null, so that error bypasses the cause
            // unwrapping below.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable th) {
                // Only the immediate cause is taken: an exception wrapped twice still arrives
                // wrapped once.
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
        } catch (Throwable th2) {
            // rethrow never returns normally; writing throw here only tells the compiler invoke
            // ends.
            throw rethrow(th2);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
