/*
 * Supplies the exit transition for the chat destinations route when it is popped. One shared
 * instance requires a non-null scope and returns the default pop-exit transition from
 * ComposableWithTransitionsKt. Errors are unwrapped once to their cause and rethrown unchecked.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;

public final class GraphChatDestinationKt$graphChatDestinations$lambda$0$$inlined$composableWithTransitions$default$4 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphChatDestinationKt$graphChatDestinations$lambda$0$$inlined$composableWithTransitions$default$4 INSTANCE = new GraphChatDestinationKt$graphChatDestinations$lambda$0$$inlined$composableWithTransitions$default$4();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            // The transition comes from a static method that is looked up by reflection.
            try {
                return ComposableWithTransitionsKt.defaultPopExitTransition();
            } catch (Throwable e) {
                // If the caught throwable has a cause, that cause is thrown instead. For example,
                // a failure wrapping an IOException reaches the caller as the IOException, and any
                // throwable without a cause propagates as is.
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
     * The cast to the erased T performs no runtime check, so the exact throwable, checked or
     * unchecked, escapes invoke. The return type only allows the throw expression at the call
     * site.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
