/*
 * Supplies the enter transition for the chat destinations route when it returns during a pop. The
 * single instance null-checks the scope and returns the default pop-enter transition from
 * ComposableWithTransitionsKt. Failures are unwrapped to their cause and rethrown without being
 * declared.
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
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;

public final class GraphChatDestinationKt$graphChatDestinations$lambda$0$$inlined$composableWithTransitions$default$3 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphChatDestinationKt$graphChatDestinations$lambda$0$$inlined$composableWithTransitions$default$3 INSTANCE = new GraphChatDestinationKt$graphChatDestinations$lambda$0$$inlined$composableWithTransitions$default$3();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            // The transition comes from a static method that is looked up by reflection.
            try {
                return ComposableWithTransitionsKt.defaultPopEnterTransition();
            } catch (Throwable e) {
                // Only the direct cause is taken. A thrown wrapper around an
                // IllegalArgumentException surfaces as that IllegalArgumentException, and a
                // throwable with no cause is rethrown itself.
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
     * Rethrows its argument unchanged through an unchecked cast to the erased T. This lets checked
     * exceptions pass through invoke, which declares none; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
