/*
 * Supplies the enter transition for a destination that is returned to by a back-stack pop. It
 * returns ComposableWithTransitionsKt.defaultPopEnterTransition() and ignores the scope, and
 * because it is stateless the single INSTANCE is reused everywhere.
 */
package com.evridor.feature.settings.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Method;

import app.fetch.MethodLookup;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;

public final class GraphMyAddressKt$graphMyAddress$lambda$0$$inlined$composableWithTransitions$default$3 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphMyAddressKt$graphMyAddress$lambda$0$$inlined$composableWithTransitions$default$3 INSTANCE = new GraphMyAddressKt$graphMyAddress$lambda$0$$inlined$composableWithTransitions$default$3();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            try {
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable e) {
                // Unwraps one level only. When the call throws a wrapper whose cause is an
                // IllegalStateException, the IllegalStateException is rethrown; a wrapper with no
                // cause is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable error) {
            // All throwables, checked or not, pass out of invoke through rethrow unchanged instead
            // of being wrapped.
            throw rethrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
