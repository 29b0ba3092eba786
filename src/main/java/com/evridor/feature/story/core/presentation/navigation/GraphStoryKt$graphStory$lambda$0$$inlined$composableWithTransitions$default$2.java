/*
 * Supplies the exit transition for the story destination registered by graphStory. It is a
 * stateless singleton function: it rejects a null scope, then returns the shared default exit
 * transition from ComposableWithTransitionsKt. If that call throws an error that has a cause, the
 * cause is thrown instead of the wrapper, and every throwable leaves invoke unchecked.
 */
package com.evridor.feature.story.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionHelper;

public final class GraphStoryKt$graphStory$lambda$0$$inlined$composableWithTransitions$default$2 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * graphStory passes this single shared instance as the exit transition. It holds no fields, so
     * every use behaves the same.
     */
    public static final GraphStoryKt$graphStory$lambda$0$$inlined$composableWithTransitions$default$2 INSTANCE = new GraphStoryKt$graphStory$lambda$0$$inlined$composableWithTransitions$default$2();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultExitTransition();
            } catch (Throwable e) {
                // Unwraps one level: a wrapped failure surfaces as its cause, and a failure
                // without a cause is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            // Passes checked throwables through invoke, whose Function1 signature cannot declare
            // them.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to the type parameter T lets a checked throwable be thrown without a throws
        // clause. The RuntimeException return type only lets callers write "throw rethrow$(...)";
        // the method never returns.
        throw (T) thrown;
    }
}
