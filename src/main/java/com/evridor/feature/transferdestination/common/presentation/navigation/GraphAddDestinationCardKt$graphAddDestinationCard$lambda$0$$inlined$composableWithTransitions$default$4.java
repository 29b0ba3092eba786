/*
 * Supplies the pop-exit animation for the add-destination-card route, played when this route is
 * popped off the back stack. It returns ComposableWithTransitionsKt.defaultPopExitTransition
 * whatever the scope holds. Because it keeps no state, the single INSTANCE serves the route
 * registration.
 */
package com.evridor.feature.transferdestination.common.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.view.View;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;

public final class GraphAddDestinationCardKt$graphAddDestinationCard$lambda$0$$inlined$composableWithTransitions$default$4 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphAddDestinationCardKt$graphAddDestinationCard$lambda$0$$inlined$composableWithTransitions$default$4 INSTANCE = new GraphAddDestinationCardKt$graphAddDestinationCard$lambda$0$$inlined$composableWithTransitions$default$4();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // Throws for a null scope before anything else runs.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultPopExitTransition();
            } catch (Throwable e) {
                // Peels one layer from a wrapped failure. If defaultPopExitTransition threw an
                // exception whose cause is an IllegalStateException, callers receive the
                // IllegalStateException.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            // Whichever throwable arrives here, checked or not, is rethrown unchanged by rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
