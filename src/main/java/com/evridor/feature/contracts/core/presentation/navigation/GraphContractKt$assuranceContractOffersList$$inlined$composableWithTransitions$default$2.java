/*
 * Produces the exit transition for a navigation destination from
 * ComposableWithTransitionsKt.defaultExitTransition(). The transition scope is not consulted
 * beyond rejecting null, and errors reach the caller with one layer of cause stripped.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.MethodResolver;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$2 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * Reused singleton; the class has no state that could differ between instances.
     */
    public static final GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$2 INSTANCE = new GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$2();

    public GraphContractKt$assuranceContractOffersList$$inlined$composableWithTransitions$default$2() {
    }

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> transition) {
        try {
            // Throws for a null scope; the outer catch passes that exception on unchanged.
            Intrinsics.checkNotNullParameter(transition, "");
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable error) {
                // When the failure wraps another throwable, that cause is what escapes, not the
                // wrapper. Without a cause, the failure itself escapes.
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
     * Relies on erasure so the cast to T is unchecked and the argument is thrown directly. Callers
     * write throw rethrow(...) only to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
