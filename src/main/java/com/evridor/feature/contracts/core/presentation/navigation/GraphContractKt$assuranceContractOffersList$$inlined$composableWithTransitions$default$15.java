/*
 * Yields the pop-enter transition, used when a destination reappears after the one above it is
 * popped, by returning ComposableWithTransitionsKt.defaultPopEnterTransition() without looking at
 * the scope beyond a null check.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.MethodResolver;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$15 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * One instance suffices because the function holds no fields.
     */
    public static final GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$15 INSTANCE = new GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$15();

    public GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$15() {
    }

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> transition) {
        try {
            // A null argument throws here. That exception also passes through the outer catch
            // unchanged.
            Intrinsics.checkNotNullParameter(transition, "");
            try {
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable error) {
                // Replaces a failing throwable with its cause when one exists, removing exactly
                // one wrapping level. A causeless throwable is thrown again.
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
     * Lets any throwable, checked or unchecked, leave invoke undeclared. The unchecked cast is
     * erased at run time, so the object thrown is the argument itself.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
