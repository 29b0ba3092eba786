/*
 * Gives a navigation destination the EnterTransition from defaultPopEnterTransition(). The
 * incoming scope is only required to be non-null. Any exception from that call is rethrown as its
 * immediate cause if it has one, otherwise as itself, and checked types escape undeclared.
 */
package com.evridor.feature.weclub.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$39 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * The stateless singleton used in place of creating new instances.
     */
    public static final GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$39 INSTANCE = new GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$39();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> composable) {
        try {
            Intrinsics.checkNotNullParameter(composable, "");
            try {
                // This uses the pop variant of the enter transition, not the plain
                // defaultEnterTransition().
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                // Without a cause, the original throwable continues unchanged.
                throw e;
            }
        } catch (Throwable undeclared) {
            // rethrow never completes normally, so nothing after this throw can run.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
