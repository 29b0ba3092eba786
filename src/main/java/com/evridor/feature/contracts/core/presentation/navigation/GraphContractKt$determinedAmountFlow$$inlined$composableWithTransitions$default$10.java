package com.evridor.feature.contracts.core.presentation.navigation;

import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionHelper;

public final class GraphContractKt$determinedAmountFlow$$inlined$composableWithTransitions$default$10 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphContractKt$determinedAmountFlow$$inlined$composableWithTransitions$default$10 INSTANCE = new GraphContractKt$determinedAmountFlow$$inlined$composableWithTransitions$default$10();

    @Override // app.fetch.Function1
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // A null scope throws here, before any cache lookup or reflective resolve runs.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                // Cached method first, full reflective lookup otherwise
                Object method = ReflectionHelper.lookup(-554102380);
                if (method == null) {
                    method = ReflectionHelper.resolve(View.MeasureSpec.makeMeasureSpec(0, 0), (char) View.MeasureSpec.getMode(0), 5 - KeyEvent.normalizeMetaState(0), -2140507861, false, "O", new Class[0]);
                }
                // The resolved method must return an EnterTransition, or the cast throws
                // ClassCastException.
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
