/*
 * Exit transition factory for the Settings destination, used when another screen is pushed on top
 * of it. It ignores the scope after a null-check, returns
 * ComposableWithTransitionsKt.defaultExitTransition(), and surfaces any failure unchecked,
 * preferring the failure's cause when one exists.
 */
package com.evridor.feature.settings.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.drawable.Drawable;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodCache;
import androidx.navigation.NavBackStackEntry;

public final class GraphSettingsKt$graphSettings$lambda$0$$inlined$composableWithTransitions$default$6 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * Stateless shared instance that buildSettingsGraph passes as the exitTransition of the
     * Settings destination.
     */
    public static final GraphSettingsKt$graphSettings$lambda$0$$inlined$composableWithTransitions$default$6 INSTANCE = new GraphSettingsKt$graphSettings$lambda$0$$inlined$composableWithTransitions$default$6();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable e) {
                // Unwraps a single layer: if the caught throwable has a cause, only that cause
                // propagates. Otherwise the original throwable propagates.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            // rethrow$ lets checked throwables pass through invoke, whose Function1 signature
            // declares none.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Because T is erased, the cast performs no runtime check and the throwable is thrown as is.
     * The method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
