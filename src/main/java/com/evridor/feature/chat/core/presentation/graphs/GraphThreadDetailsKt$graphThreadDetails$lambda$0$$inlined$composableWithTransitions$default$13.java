/*
 * Provides a navigation destination's enter transition by returning
 * ComposableWithTransitionsKt.defaultEnterTransition(). invoke checks the scope for null and calls
 * the factory. On failure it throws the cause of the thrown object if it has one.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodResolver;
import androidx.navigation.NavBackStackEntry;

public final class GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$13 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$13 INSTANCE = new GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$13();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            // The null check sits outside the inner try, so its exception goes straight to the
            // outer catch without unwrapping.
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            try {
                return ComposableWithTransitionsKt.defaultEnterTransition();
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    // Only the immediate cause is used; deeper causes stay nested inside it.
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable undeclared) {
            // This throw never takes effect, because rethrow always throws; it lets the compiler
            // see that the block cannot fall through.
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
