/*
 * Answers a navigation scope with the ExitTransition from defaultExitTransition(). The scope is
 * checked for null and then ignored. Errors thrown by the transition call are replaced by their
 * direct cause when one exists, and all throwables leave undeclared via rethrow.
 */
package com.evridor.feature.weclub.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$38 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * All uses share this one object, and invoke depends on no field.
     */
    public static final GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$38 INSTANCE = new GraphWeClubKt$graphWeClub$lambda$0$$inlined$composableWithTransitions$default$38();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> composable) {
        try {
            // An empty message name is passed, so a null failure gives no parameter name.
            Intrinsics.checkNotNullParameter(composable, "");
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable e) {
                // For example, an exception wrapping an IllegalArgumentException is thrown on as
                // the IllegalArgumentException alone.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // Both branches above, and the null check, funnel through here without change.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
