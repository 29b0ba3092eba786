/*
 * Supplies the enter transition for a navigation destination: one stateless instance, invoked with
 * the animated transition scope, rejects a null scope and returns the shared default enter
 * transition, passing any failure on without declaring it.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$9 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {

    public static final GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$9 INSTANCE = new GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$9();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            // The scope is only null-checked, never read, so every back stack entry gets the same
            // transition.
            Intrinsics.checkNotNullParameter(scope, "");
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable e) {
                // A failure with a cause is replaced by that cause; one without a cause is
                // rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is erased and unchecked, so the throwable leaves unchanged.
        throw (T) thrown;
    }
}
