/*
 * Maps a navigation transition scope to an EnterTransition by returning
 * ComposableWithTransitionsKt.defaultPopEnterTransition(); the scope is checked for null but does
 * not shape the result, and any failure is rethrown unchecked.
 */
package com.evridor.feature.smarttransfer.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import app.fetch.MethodLookup;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentTransitionScope;

public final class GraphSmartTransferKt$smartTransferDestinationHome$$inlined$composableWithTransitions$default$19 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * One instance is enough, since no field lives on the class.
     */
    public static final GraphSmartTransferKt$smartTransferDestinationHome$$inlined$composableWithTransitions$default$19 INSTANCE = new GraphSmartTransferKt$smartTransferDestinationHome$$inlined$composableWithTransitions$default$19();

    public GraphSmartTransferKt$smartTransferDestinationHome$$inlined$composableWithTransitions$default$19() {
    }

    /**
     * Each call builds nothing itself; it hands back whatever the shared default function returns.
     */
    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable invokeError) {
                // Unwraps one level: a wrapper's cause is thrown instead of the wrapper, and a
                // throwable without a cause is rethrown as is.
                Throwable cause = invokeError.getCause();
                if (cause == null) {
                    throw invokeError;
                }
                throw cause;
            }
        } catch (Throwable failure) {
            // Rethrows without wrapping; the declared RuntimeException return lets the compiler
            // treat this line as ending the method.
            throw rethrowUnchecked(failure);
        }
    }

    // Throws any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
