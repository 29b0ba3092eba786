/*
 * Supplies the transition used when the bot starter route leaves during a pop. The shared instance
 * requires a non-null scope and returns the default pop-exit transition from
 * ComposableWithTransitionsKt, ignoring the scope otherwise. Failures are unwrapped to their cause
 * and rethrown unchecked.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import app.fetch.ReflectionCache;

public final class GraphBotStarterKt$graphBotStarter$lambda$0$$inlined$composableWithTransitions$default$4 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphBotStarterKt$graphBotStarter$lambda$0$$inlined$composableWithTransitions$default$4 INSTANCE = new GraphBotStarterKt$graphBotStarter$lambda$0$$inlined$composableWithTransitions$default$4();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        try {
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
            // The transition comes from a static method that is looked up by reflection.
            try {
                return ComposableWithTransitionsKt.defaultPopExitTransition();
            } catch (Throwable e) {
                // When the caught throwable wraps another, the inner one is what callers see. For
                // example, a wrapped IllegalArgumentException surfaces as the
                // IllegalArgumentException, and the outer wrapper is dropped.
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
     * The unchecked cast to the erased T performs no check, so any throwable, checked or not,
     * leaves invoke unchanged. The declared return type exists only so call sites can throw it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
