/*
 * Supplies the exit transition used when the bot starter route is left. A single stateless
 * instance checks that the scope is non-null, then returns the default exit transition from
 * ComposableWithTransitionsKt. Errors are unwrapped one level and rethrown without being declared.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;

public final class GraphBotStarterKt$graphBotStarter$lambda$0$$inlined$composableWithTransitions$default$2 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphBotStarterKt$graphBotStarter$lambda$0$$inlined$composableWithTransitions$default$2 INSTANCE = new GraphBotStarterKt$graphBotStarter$lambda$0$$inlined$composableWithTransitions$default$2();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            // The transition comes from a static method that is looked up by reflection.
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable e) {
                // Only one level is unwrapped. For a failure whose cause is an IOException, the
                // IOException is thrown in its place, and a failure with no cause propagates
                // itself.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws its argument through an unchecked cast to the erased T, so checked throwables pass
     * through invoke undeclared. It never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
