/*
 * Supplies the exit transition for a navigation destination by returning
 * ComposableWithTransitionsKt.defaultExitTransition(), and ignores the scope argument. It holds no
 * fields, so the single INSTANCE is shared by every use.
 */
package com.evridor.feature.settings.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.lang.reflect.Method;

import app.fetch.MethodLookup;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;

public final class GraphMyAddressKt$graphMyAddress$lambda$0$$inlined$composableWithTransitions$default$10 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphMyAddressKt$graphMyAddress$lambda$0$$inlined$composableWithTransitions$default$10 INSTANCE = new GraphMyAddressKt$graphMyAddress$lambda$0$$inlined$composableWithTransitions$default$10();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable e) {
                // Only the direct cause is taken. For example, a wrapper exception carrying an
                // IOException makes the IOException escape, while an exception without a cause is
                // rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable error) {
            // Whatever was thrown, checked exceptions included, reaches the caller through rethrow
            // unwrapped, because invoke cannot declare checked exceptions itself.
            throw rethrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
