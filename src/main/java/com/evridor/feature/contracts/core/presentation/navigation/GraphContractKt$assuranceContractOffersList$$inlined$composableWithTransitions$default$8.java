/*
 * Gives the pop-exit transition, used for the destination being removed when the back stack pops,
 * by returning ComposableWithTransitionsKt.defaultPopExitTransition(). The scope is only checked
 * for null.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;

import java.lang.reflect.Method;

import app.fetch.MethodResolver;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$8 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * Stateless, so one static instance is shared rather than created per use.
     */
    public static final GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$8 INSTANCE = new GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$8();

    public GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$8() {
    }

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> transition) {
        try {
            // Rejects a null scope. The exception from this check is rethrown unchanged by the
            // outer catch.
            Intrinsics.checkNotNullParameter(transition, "");
            try {
                return ComposableWithTransitionsKt.defaultPopExitTransition();
            } catch (Throwable error) {
                // Example: a wrapper whose cause is an IOException is replaced by that
                // IOException, which the outer catch then rethrows unchecked. A failure with no
                // cause keeps its own identity.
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
     * The generic cast is erased, so whatever throwable arrives is thrown exactly as it is. The
     * RuntimeException return type serves only the throw at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
