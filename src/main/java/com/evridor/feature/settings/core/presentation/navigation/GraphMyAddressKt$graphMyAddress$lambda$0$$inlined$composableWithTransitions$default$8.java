/*
 * Supplies the exit transition for a destination that leaves through a back-stack pop. It returns
 * ComposableWithTransitionsKt.defaultPopExitTransition() and ignores the scope, so the single
 * stateless INSTANCE is shared.
 */
package com.evridor.feature.settings.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.text.TextUtils;

import java.lang.reflect.Method;

import app.fetch.MethodLookup;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;

public final class GraphMyAddressKt$graphMyAddress$lambda$0$$inlined$composableWithTransitions$default$8 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphMyAddressKt$graphMyAddress$lambda$0$$inlined$composableWithTransitions$default$8 INSTANCE = new GraphMyAddressKt$graphMyAddress$lambda$0$$inlined$composableWithTransitions$default$8();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            try {
                return ComposableWithTransitionsKt.defaultPopExitTransition();
            } catch (Throwable e) {
                // Unwraps a single level. An exception whose cause is an IllegalStateException
                // leads to the IllegalStateException being thrown, while an exception with a null
                // cause is thrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable error) {
            // rethrow lets any throwable, checked or not, leave invoke unwrapped even though
            // invoke declares no exceptions.
            throw rethrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
